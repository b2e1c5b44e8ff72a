/*
 * View binding for the keyword list item, whose layout root is itself a single TextView. inflate
 * creates the view and then bind wraps it, so the binding exposes that one TextView both through
 * getRoot and as tvKeyword.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.torvinia.pba.R;

/**
 * Binding for {@link R.layout#item_keyword}.
 */
public final class ItemKeywordBinding implements ViewBinding
{
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvKeyword;

    private ItemKeywordBinding(@NonNull TextView rootView, @NonNull TextView tvKeyword)
    {
        this.rootView = rootView;
        this.tvKeyword = tvKeyword;
    }

    @Override
    @NonNull
    public TextView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated without attaching, so that attachToParent is honoured by the addView below.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_keyword, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKeywordBinding bind(@NonNull View rootView)
    {
        // Checked at run time despite the annotation, so a null view fails with a
        // NullPointerException naming rootView instead of producing a binding that holds null.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed: the root view is the keyword TextView, so both fields refer
        // to the same object.
        TextView tvKeyword = (TextView) rootView;

        return new ItemKeywordBinding((TextView) rootView, tvKeyword);
    }
}
