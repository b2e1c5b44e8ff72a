/*
 * Maps the app's layout resources to their ViewDataBinding classes and back. getDataBinder turns a
 * resource id into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId does the reverse, from tag to resource id, through a separate HashMap, and
 * convertBrIdToString turns numeric binding-variable ids into names. The switch, both lookup
 * tables and the tag literals must be changed together when a layout is added, removed or renamed,
 * or the directions stop agreeing.
 */
package de.torvinia.pba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.torvinia.pba.databinding.DialogChooseItemBindingImpl;
import de.torvinia.pba.databinding.DialogOrderDetailsBindingImpl;
import de.torvinia.pba.databinding.FragmentWebViewBindingImpl;
import de.torvinia.pba.databinding.HeaderSearchBindingImpl;
import de.torvinia.pba.databinding.ItemDetailedBulletinBoardBindingImpl;
import de.torvinia.pba.databinding.ItemExecutedOrdersBindingImpl;
import de.torvinia.pba.databinding.ItemExoplayerBindingImpl;
import de.torvinia.pba.databinding.ItemInstrumentTransactionBindingImpl;
import de.torvinia.pba.databinding.ItemMainBulletinBoardBindingImpl;
import de.torvinia.pba.databinding.ItemMarketNewsBindingImpl;
import de.torvinia.pba.databinding.ItemOpenOrderBindingImpl;
import de.torvinia.pba.databinding.ItemOrderBindingImpl;
import de.torvinia.pba.databinding.ItemPerformanceBindingImpl;
import de.torvinia.pba.databinding.ItemPositionBindingImpl;
import de.torvinia.pba.databinding.ItemPositionOldBindingImpl;
import de.torvinia.pba.databinding.ItemSearchBindingImpl;
import de.torvinia.pba.databinding.ItemTeamMemberBindingImpl;
import de.torvinia.pba.databinding.ItemVideosBindingImpl;
import de.torvinia.pba.databinding.ItemWatchlistBindingImpl;
import de.torvinia.pba.databinding.ScreenItemBindingImpl;
import de.torvinia.pba.databinding.TransactionHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal constants run densely from 1 to 21 and start at 1 because SparseIntArray.get returns
   * 0 for a missing key, so 0 has to stay free to mean "layout not handled here".
   */
  private static final int LAYOUT_DIALOGCHOOSEITEM = 1;

  private static final int LAYOUT_DIALOGORDERDETAILS = 2;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_HEADERSEARCH = 4;

  private static final int LAYOUT_ITEMDETAILEDBULLETINBOARD = 5;

  private static final int LAYOUT_ITEMEXECUTEDORDERS = 6;

  private static final int LAYOUT_ITEMEXOPLAYER = 7;

  private static final int LAYOUT_ITEMINSTRUMENTTRANSACTION = 8;

  private static final int LAYOUT_ITEMMAINBULLETINBOARD = 9;

  private static final int LAYOUT_ITEMMARKETNEWS = 10;

  private static final int LAYOUT_ITEMOPENORDER = 11;

  private static final int LAYOUT_ITEMORDER = 12;

  private static final int LAYOUT_ITEMPERFORMANCE = 13;

  private static final int LAYOUT_ITEMPOSITION = 14;

  private static final int LAYOUT_ITEMPOSITIONOLD = 15;

  private static final int LAYOUT_ITEMSEARCH = 16;

  private static final int LAYOUT_ITEMTEAMMEMBER = 17;

  private static final int LAYOUT_ITEMVIDEOS = 18;

  private static final int LAYOUT_ITEMWATCHLIST = 19;

  private static final int LAYOUT_SCREENITEM = 20;

  private static final int LAYOUT_TRANSACTIONHEADER = 21;

  /**
   * Translates R.layout ids, which are large arbitrary ints, into the 1..21 constants the switch
   * in getDataBinder uses; the capacity of 21 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // A layout left out of this block makes getDataBinder return null for it even when its binding
    // class exists, because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_item, LAYOUT_DIALOGCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_details, LAYOUT_DIALOGORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search, LAYOUT_HEADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailed_bulletin_board, LAYOUT_ITEMDETAILEDBULLETINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_executed_orders, LAYOUT_ITEMEXECUTEDORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exoplayer, LAYOUT_ITEMEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instrument_transaction, LAYOUT_ITEMINSTRUMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_bulletin_board, LAYOUT_ITEMMAINBULLETINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_news, LAYOUT_ITEMMARKETNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_order, LAYOUT_ITEMOPENORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance, LAYOUT_ITEMPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position, LAYOUT_ITEMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_old, LAYOUT_ITEMPOSITIONOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videos, LAYOUT_ITEMVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist, LAYOUT_ITEMWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_item, LAYOUT_SCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_header, LAYOUT_TRANSACTIONHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id the lookup yields 0, the positive check fails, and the method falls
    // through to return null without touching the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only reached for a recognized layout; there a missing tag is an error and throws, unlike
      // an unrecognized layout, which quietly returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 21 has a case, and each case either returns a binding or throws,
      // so the final return null is reached only for unknown layouts. Example: R.layout.item_order
      // maps to 12, the tag must equal "layout/item_order_0", and the result is a new
      // ItemOrderBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHOOSEITEM: {
          // equals is called on the literal, so a tag of another type simply fails the comparison
          // and leads to the IllegalArgumentException that reports the received tag.
          if("layout/dialog_choose_item_0".equals(tag)) {
            return new DialogChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERDETAILS: {
          if("layout/dialog_order_details_0".equals(tag)) {
            return new DialogOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSEARCH: {
          if("layout/header_search_0".equals(tag)) {
            return new HeaderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEDBULLETINBOARD: {
          if("layout/item_detailed_bulletin_board_0".equals(tag)) {
            return new ItemDetailedBulletinBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detailed_bulletin_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXECUTEDORDERS: {
          if("layout/item_executed_orders_0".equals(tag)) {
            return new ItemExecutedOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_executed_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXOPLAYER: {
          if("layout/item_exoplayer_0".equals(tag)) {
            return new ItemExoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUMENTTRANSACTION: {
          if("layout/item_instrument_transaction_0".equals(tag)) {
            return new ItemInstrumentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instrument_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINBULLETINBOARD: {
          if("layout/item_main_bulletin_board_0".equals(tag)) {
            return new ItemMainBulletinBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_bulletin_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETNEWS: {
          if("layout/item_market_news_0".equals(tag)) {
            return new ItemMarketNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENORDER: {
          if("layout/item_open_order_0".equals(tag)) {
            return new ItemOpenOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMANCE: {
          if("layout/item_performance_0".equals(tag)) {
            return new ItemPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSITION: {
          if("layout/item_position_0".equals(tag)) {
            return new ItemPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSITIONOLD: {
          if("layout/item_position_old_0".equals(tag)) {
            return new ItemPositionOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_position_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMEMBER: {
          if("layout/item_team_member_0".equals(tag)) {
            return new ItemTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOS: {
          if("layout/item_videos_0".equals(tag)) {
            return new ItemVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLIST: {
          if("layout/item_watchlist_0".equals(tag)) {
            return new ItemWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENITEM: {
          if("layout/screen_item_0".equals(tag)) {
            return new ScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHEADER: {
          if("layout/transaction_header_0".equals(tag)) {
            return new TransactionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a recognized layout only the first view's tag is checked, and a null tag throws; every
    // path that does not throw ends in return null, because no layout in this mapper has a case
    // for a views array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its table is built by Java class initialization on
    // the first call here rather than when this class loads. The null check before returning
    // avoids an unboxing NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0..15 give null, and null is
    // passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added; each call builds a new list and a new
    // library mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper from the data binding library is returned as the one dependency of
    // this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names indexed by their numeric ids; it is kept in a nested class so
   * it is only initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0..15 are contiguous and the capacity of 16 equals the number of entries; id 0 maps to
     * "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "cmsId");
      sKeys.put(4, "editNoteClickListener");
      sKeys.put(5, "index");
      sKeys.put(6, "instrument");
      sKeys.put(7, "item");
      sKeys.put(8, "member");
      sKeys.put(9, "message");
      sKeys.put(10, "order");
      sKeys.put(11, "prefs");
      sKeys.put(12, "starClickListener");
      sKeys.put(13, "transaction");
      sKeys.put(14, "videoItem");
      sKeys.put(15, "watchlist");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key here must be exactly the literal that the
   * matching switch case compares against. Example: "layout/item_search_0" gives
   * R.layout.item_search, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 16, the case that builds
   * ItemSearchBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 21 equals the number of entries, one per layout handled by getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP pairs with the matching
      // constant; a mismatch would make getLayoutId and getDataBinder disagree about a tag.
      sKeys.put("layout/dialog_choose_item_0", R.layout.dialog_choose_item);
      sKeys.put("layout/dialog_order_details_0", R.layout.dialog_order_details);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/header_search_0", R.layout.header_search);
      sKeys.put("layout/item_detailed_bulletin_board_0", R.layout.item_detailed_bulletin_board);
      sKeys.put("layout/item_executed_orders_0", R.layout.item_executed_orders);
      sKeys.put("layout/item_exoplayer_0", R.layout.item_exoplayer);
      sKeys.put("layout/item_instrument_transaction_0", R.layout.item_instrument_transaction);
      sKeys.put("layout/item_main_bulletin_board_0", R.layout.item_main_bulletin_board);
      sKeys.put("layout/item_market_news_0", R.layout.item_market_news);
      sKeys.put("layout/item_open_order_0", R.layout.item_open_order);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_performance_0", R.layout.item_performance);
      sKeys.put("layout/item_position_0", R.layout.item_position);
      sKeys.put("layout/item_position_old_0", R.layout.item_position_old);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_team_member_0", R.layout.item_team_member);
      sKeys.put("layout/item_videos_0", R.layout.item_videos);
      sKeys.put("layout/item_watchlist_0", R.layout.item_watchlist);
      sKeys.put("layout/screen_item_0", R.layout.screen_item);
      sKeys.put("layout/transaction_header_0", R.layout.transaction_header);
    }
  }
}
