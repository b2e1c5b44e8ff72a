/*
 * Binds the fragment_contact_form layout, whose root is a ScrollView, to typed fields for eight
 * children: two buttons, two EditTexts, a RecyclerView and three text views. Callers inflate
 * through either overload or pass an inflated tree to bind, and bind checks all eight ids in a
 * fixed order before calling the private constructor, so a returned binding has every field set.
 */
package de.torvinia.pba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.torvinia.pba.R;

public final class FragmentContactFormBinding implements ViewBinding {
  /**
   * ScrollView root, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bnAddImage;

  @NonNull
  public final Button bnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLoggedIn;

  @NonNull
  public final TextView tvTitle;

  private FragmentContactFormBinding(@NonNull ScrollView rootView, @NonNull Button bnAddImage,
      @NonNull Button bnSend, @NonNull EditText etMessage, @NonNull EditText etSubject,
      @NonNull RecyclerView rvImages, @NonNull TextView tvNote, @NonNull TextView tvNoteLoggedIn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnAddImage = bnAddImage;
    this.bnSend = bnSend;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.rvImages = rvImages;
    this.tvNote = tvNote;
    this.tvNoteLoggedIn = tvNoteLoggedIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ScrollView; the separate addView
    // performs any attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null; with etMessage and tvNote both absent, id ends as
      // R.id.etMessage because it is checked first.
      id = R.id.bnAddImage;
      Button bnAddImage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bnAddImage == null) {
        break missingId;
      }

      id = R.id.bnSend;
      Button bnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.rvImages;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException
      // rather than the missing-view error.
      RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLoggedIn;
      TextView tvNoteLoggedIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLoggedIn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ScrollView for this cast.
      return new FragmentContactFormBinding((ScrollView) rootView, bnAddImage, bnSend, etMessage,
          etSubject, rvImages, tvNote, tvNoteLoggedIn, tvTitle);
    }
    // Reached only after a break; getResourceName renders id as package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
