/*
 * Abstract data binding for the market news item, holding a ProgressBar, an error TextView, a
 * ScrollableWebView and a MyConstraintLayout, with no bindable variables. The static inflate and
 * bind overloads resolve the item_market_news layout through ViewDataBinding. They use the default
 * binding component unless one is passed, and return the result cast to this type.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.R;
import de.torvinia.pba.util.MyConstraintLayout;
import de.torvinia.pba.util.ScrollableWebView;

/**
 * Base Binding for {@link R.layout#item_market_news}.
 */
public abstract class ItemMarketNewsBinding extends ViewDataBinding
{

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final ScrollableWebView webView;

    @NonNull
    public final MyConstraintLayout webViewParent;

    /**
     * Parameter order is progress bar, error text, web view, then parent layout; the subclass must
     * map its array slots to this order.
     */
    protected ItemMarketNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvError, ScrollableWebView webView, MyConstraintLayout webViewParent)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvError = tvError;
        this.webView = webView;
        this.webViewParent = webViewParent;
    }

    @NonNull
    public static ItemMarketNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketNewsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Inflates item_market_news under root, attaching only when attachToRoot is true, and
        // binds it with the given component.
        return ViewDataBinding.<ItemMarketNewsBinding>inflateInternal(inflater, R.layout.item_market_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarketNewsBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketNewsBinding inflate(LayoutInflater inflater, @Nullable Object component)
    {
        // Parentless inflation; the caller must add the returned root view to a container.
        return ViewDataBinding.<ItemMarketNewsBinding>inflateInternal(inflater, R.layout.item_market_news, null, false, component);
    }

    public static ItemMarketNewsBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketNewsBinding bind(View view, @Nullable Object component)
    {
        // Casts the binding found or created for view; the view must come from item_market_news.
        return (ItemMarketNewsBinding) bind(component, view, R.layout.item_market_news);
    }
}
