/*
 * Declares the card_item view fields and two bindable values, with inflate and bind factories that
 * all reach the card_item layout through inflateInternal or bind. Values sit in protected fields
 * returned by plain getters. The abstract setters leave storing and rebinding to the concrete
 * binding.
 */
package esw.raoatech.learnerkia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import esw.raoatech.learnerkia.R;
import esw.raoatech.learnerkia.model.Card;

/**
 * Holds the card_item views and the theCard and formatedNumber variables. Only the formatted
 * number is written into a view.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Card mTheCard;
  /**
   * Text for cardNumber; the caller supplies it already formatted, and nothing here derives it
   * from mTheCard.
   */
  @Bindable
  protected String mFormatedNumber;
  @NonNull
  public final TextView cardNumber;
  /**
   * Has no bound value; anything this view does is set up by callers.
   */
  @NonNull
  public final ImageView deleteCard;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView cardNumber
      , @NonNull ImageView deleteCard
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.deleteCard = deleteCard;
  }

  /**
   * Implementations store the card; getTheCard returns whatever was last set, or null.
   */
  public abstract void setTheCard(@Nullable Card TheCard);
  @Nullable
  public Card getTheCard() {
    return mTheCard;
  }

  public abstract void setFormatedNumber(@Nullable String FormatedNumber);
  @Nullable
  public String getFormatedNumber() {
    return mFormatedNumber;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding along with the card_item inflation; attachToRoot follows LayoutInflater.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.card_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, and the result is not attached.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.card_item, null, false, component);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a card_item layout and casts the result to this type.
    return (CardItemBinding)bind(component, view, R.layout.card_item);
  }
}
