/*
 * View binding for a legend row made of a ConstraintLayout root and two TextViews,
 * tvNameAllocation and tvPercent. inflate builds the view and passes it to bind. bind looks up
 * each child by id in turn, and either returns a binding holding them or throws an exception
 * naming the first id it could not find.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

/**
 * Binding for {@link R.layout#item_legend}.
 */
public final class ItemLegendBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLegendParent;

    @NonNull
    public final TextView tvNameAllocation;

    @NonNull
    public final TextView tvPercent;

    private ItemLegendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLegendParent, @NonNull TextView tvNameAllocation,
            @NonNull TextView tvPercent)
    {
        this.rootView = rootView;
        this.clLegendParent = clLegendParent;
        this.tvNameAllocation = tvNameAllocation;
        this.tvPercent = tvPercent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Not attached during inflation; the addView below does that, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_legend, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLegendBinding bind(@NonNull View rootView)
    {
        int id;
        // The labelled block lets each failed lookup jump to the error path while id still holds
        // the id that was being searched for.
        missingId:
        {
            // clLegendParent is the root itself, not a separate child, so it and rootView are the
            // same object.
            ConstraintLayout clLegendParent = (ConstraintLayout) rootView;

            // Assigned before the lookup so that, on a miss, the thrown message names this view.
            id = R.id.tvNameAllocation;
            TextView tvNameAllocation = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAllocation == null)
            {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null)
            {
                break missingId;
            }

            return new ItemLegendBinding((ConstraintLayout) rootView, clLegendParent,
                    tvNameAllocation, tvPercent);
        }
        // Example: if tvNameAllocation is found but tvPercent is not, id is R.id.tvPercent here,
        // and the message ends with that id's resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
