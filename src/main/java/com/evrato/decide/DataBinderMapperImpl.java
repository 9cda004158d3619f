/*
 * Maps this app's layouts to their binding classes for the androidx data binding library, which
 * calls into it when a layout is bound. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 39. getDataBinder then switches on that id,
 * checks the root view's tag against the one exact string expected for that layout, and constructs
 * the matching binding class. getLayoutId goes the other way, from such a tag string back to the
 * resource id, using InnerLayoutIdLookup, and convertBrIdToString names bindable property ids
 * through InnerBrLookup. All three tables are filled in static initializers, so they are complete
 * before any method reads them, and collectDependencies hands the library three further mappers to
 * register alongside this one.
 */
package com.evrato.decide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.databinding.ActivityAddTemplateBindingImpl;
import com.evrato.decide.databinding.ActivityBoBingRuleBindingImpl;
import com.evrato.decide.databinding.ActivityBobingBindingImpl;
import com.evrato.decide.databinding.ActivityDecideBindingImpl;
import com.evrato.decide.databinding.ActivityDecideListBindingImpl;
import com.evrato.decide.databinding.ActivityDiceBindingImpl;
import com.evrato.decide.databinding.ActivityEditTemplateBindingImpl;
import com.evrato.decide.databinding.ActivityEmailBindingImpl;
import com.evrato.decide.databinding.ActivityGameTypeBindingImpl;
import com.evrato.decide.databinding.ActivityLuckyDrawBindingImpl;
import com.evrato.decide.databinding.ActivityMainBindingImpl;
import com.evrato.decide.databinding.ActivityRotateBindingImpl;
import com.evrato.decide.databinding.ActivitySettingBindingImpl;
import com.evrato.decide.databinding.ActivityShakeBindingImpl;
import com.evrato.decide.databinding.ActivityTemplateListBindingImpl;
import com.evrato.decide.databinding.ActivityTestBindingImpl;
import com.evrato.decide.databinding.ActivityTossBindingImpl;
import com.evrato.decide.databinding.ActivityTouchBindingImpl;
import com.evrato.decide.databinding.ActivityWebBindingImpl;
import com.evrato.decide.databinding.ActivityWebViewBindingImpl;
import com.evrato.decide.databinding.ActivityWelcomeBindingImpl;
import com.evrato.decide.databinding.DialogAgreementBindingImpl;
import com.evrato.decide.databinding.DialogConfirmBindingImpl;
import com.evrato.decide.databinding.DialogInputBindingImpl;
import com.evrato.decide.databinding.FmBobingBindingImpl;
import com.evrato.decide.databinding.FragmentGameListBindingImpl;
import com.evrato.decide.databinding.FragmentRandomBindingImpl;
import com.evrato.decide.databinding.FragmentSettingBindingImpl;
import com.evrato.decide.databinding.FragmentTemplateBindingImpl;
import com.evrato.decide.databinding.FragmentTestBindingImpl;
import com.evrato.decide.databinding.ItemBobingRuleBindingImpl;
import com.evrato.decide.databinding.ItemDecideListBindingImpl;
import com.evrato.decide.databinding.ItemHomeTemplateBindingImpl;
import com.evrato.decide.databinding.ItemRandomBindingImpl;
import com.evrato.decide.databinding.ItemRotateBindingImpl;
import com.evrato.decide.databinding.ItemTemplateEditBindingImpl;
import com.evrato.decide.databinding.ItemTemplateEditContentBindingImpl;
import com.evrato.decide.databinding.ItemTemplateListBindingImpl;
import com.evrato.decide.databinding.ItemTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 39 with none at 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as a layout it does not handle. Adding a layout needs a
   * new unused positive id here, an entry in both lookup tables and a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYADDTEMPLATE = 1;
  private static final int LAYOUT_ACTIVITYBOBINGRULE = 2;
  private static final int LAYOUT_ACTIVITYBOBING = 3;
  private static final int LAYOUT_ACTIVITYDECIDE = 4;
  private static final int LAYOUT_ACTIVITYDECIDELIST = 5;
  private static final int LAYOUT_ACTIVITYDICE = 6;
  private static final int LAYOUT_ACTIVITYEDITTEMPLATE = 7;
  private static final int LAYOUT_ACTIVITYEMAIL = 8;
  private static final int LAYOUT_ACTIVITYGAMETYPE = 9;
  private static final int LAYOUT_ACTIVITYLUCKYDRAW = 10;
  private static final int LAYOUT_ACTIVITYMAIN = 11;
  private static final int LAYOUT_ACTIVITYROTATE = 12;
  private static final int LAYOUT_ACTIVITYSETTING = 13;
  private static final int LAYOUT_ACTIVITYSHAKE = 14;
  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 15;
  private static final int LAYOUT_ACTIVITYTEST = 16;
  private static final int LAYOUT_ACTIVITYTOSS = 17;
  private static final int LAYOUT_ACTIVITYTOUCH = 18;
  private static final int LAYOUT_ACTIVITYWEB = 19;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;
  private static final int LAYOUT_ACTIVITYWELCOME = 21;
  private static final int LAYOUT_DIALOGAGREEMENT = 22;
  private static final int LAYOUT_DIALOGCONFIRM = 23;
  private static final int LAYOUT_DIALOGINPUT = 24;
  private static final int LAYOUT_FMBOBING = 25;
  private static final int LAYOUT_FRAGMENTGAMELIST = 26;
  private static final int LAYOUT_FRAGMENTRANDOM = 27;
  private static final int LAYOUT_FRAGMENTSETTING = 28;
  private static final int LAYOUT_FRAGMENTTEMPLATE = 29;
  private static final int LAYOUT_FRAGMENTTEST = 30;
  private static final int LAYOUT_ITEMBOBINGRULE = 31;
  private static final int LAYOUT_ITEMDECIDELIST = 32;
  private static final int LAYOUT_ITEMHOMETEMPLATE = 33;
  private static final int LAYOUT_ITEMRANDOM = 34;
  private static final int LAYOUT_ITEMROTATE = 35;
  private static final int LAYOUT_ITEMTEMPLATEEDIT = 36;
  private static final int LAYOUT_ITEMTEMPLATEEDITCONTENT = 37;
  private static final int LAYOUT_ITEMTEMPLATELIST = 38;
  private static final int LAYOUT_ITEMTEST = 39;

  // Maps layout resource ids to the local binding ids used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs a layout resource with its local id, and the capacity of 39 given above
    // equals the number of entries. A layout missing from this block is never bound by
    // getDataBinder, which returns null for it even if a switch case for its local id exists
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_template, LAYOUT_ACTIVITYADDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_bing_rule, LAYOUT_ACTIVITYBOBINGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bobing, LAYOUT_ACTIVITYBOBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decide, LAYOUT_ACTIVITYDECIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decide_list, LAYOUT_ACTIVITYDECIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dice, LAYOUT_ACTIVITYDICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_template, LAYOUT_ACTIVITYEDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_type, LAYOUT_ACTIVITYGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_draw, LAYOUT_ACTIVITYLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rotate, LAYOUT_ACTIVITYROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shake, LAYOUT_ACTIVITYSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toss, LAYOUT_ACTIVITYTOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch, LAYOUT_ACTIVITYTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_bobing, LAYOUT_FMBOBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_random, LAYOUT_FRAGMENTRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bobing_rule, LAYOUT_ITEMBOBINGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decide_list, LAYOUT_ITEMDECIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template, LAYOUT_ITEMHOMETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random, LAYOUT_ITEMRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rotate, LAYOUT_ITEMROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_edit, LAYOUT_ITEMTEMPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_edit_content, LAYOUT_ITEMTEMPLATEEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_list, LAYOUT_ITEMTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
  }

  /**
   * Holds no instance state; every lookup goes through the static tables, so any number of
   * instances behave identically.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a fresh list, sized 3 for its three entries, holding a new instance of each further
   * mapper: one from the androidx base-adapters package and two from other packages. The data
   * binding library collects these so that bindings not listed in this class's tables can still be
   * resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evrato.kmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. The result is null for a layout not in INTERNAL_LAYOUT_ID_LOOKUP,
   * a new binding object for a known layout whose root carries the expected tag, and an exception
   * otherwise. For example, R.layout.activity_main looks up to 11, which selects case
   * LAYOUT_ACTIVITYMAIN, and a root tagged "layout/activity_main_0" then yields an
   * ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id comes back as 0 from the SparseIntArray, and the positive check
    // below then skips the whole switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so it
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the single string for that layout,
      // build the binding on a match, and otherwise throw IllegalArgumentException naming the
      // layout and the received tag. Because each case returns or throws, none falls through. The
      // 39 cases cover the 39 local ids, so any id that passed the positive check reaches one of
      // them.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTEMPLATE: {
          // The string literal is the receiver of equals, so a tag of any other type, such as an
          // Integer, or another layout's tag such as "layout/activity_dice_0", simply fails the
          // match and reaches the throw rather than raising a ClassCastException.
          if ("layout/activity_add_template_0".equals(tag)) {
            return new ActivityAddTemplateBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the view tree and the
          // requested layout id shows up directly in the exception.
          throw new IllegalArgumentException("The tag for activity_add_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOBINGRULE: {
          if ("layout/activity_bo_bing_rule_0".equals(tag)) {
            return new ActivityBoBingRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_bing_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOBING: {
          if ("layout/activity_bobing_0".equals(tag)) {
            return new ActivityBobingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bobing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIDE: {
          if ("layout/activity_decide_0".equals(tag)) {
            return new ActivityDecideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIDELIST: {
          if ("layout/activity_decide_list_0".equals(tag)) {
            return new ActivityDecideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDICE: {
          if ("layout/activity_dice_0".equals(tag)) {
            return new ActivityDiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTEMPLATE: {
          if ("layout/activity_edit_template_0".equals(tag)) {
            return new ActivityEditTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAIL: {
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMETYPE: {
          if ("layout/activity_game_type_0".equals(tag)) {
            return new ActivityGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYDRAW: {
          if ("layout/activity_lucky_draw_0".equals(tag)) {
            return new ActivityLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROTATE: {
          if ("layout/activity_rotate_0".equals(tag)) {
            return new ActivityRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAKE: {
          if ("layout/activity_shake_0".equals(tag)) {
            return new ActivityShakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shake is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATELIST: {
          if ("layout/activity_template_list_0".equals(tag)) {
            return new ActivityTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOSS: {
          if ("layout/activity_toss_0".equals(tag)) {
            return new ActivityTossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCH: {
          if ("layout/activity_touch_0".equals(tag)) {
            return new ActivityTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FMBOBING: {
          if ("layout/fm_bobing_0".equals(tag)) {
            return new FmBobingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_bobing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANDOM: {
          if ("layout/fragment_random_0".equals(tag)) {
            return new FragmentRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOBINGRULE: {
          if ("layout/item_bobing_rule_0".equals(tag)) {
            return new ItemBobingRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bobing_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDECIDELIST: {
          if ("layout/item_decide_list_0".equals(tag)) {
            return new ItemDecideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_decide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEMPLATE: {
          if ("layout/item_home_template_0".equals(tag)) {
            return new ItemHomeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOM: {
          if ("layout/item_random_0".equals(tag)) {
            return new ItemRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROTATE: {
          if ("layout/item_rotate_0".equals(tag)) {
            return new ItemRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEEDIT: {
          if ("layout/item_template_edit_0".equals(tag)) {
            return new ItemTemplateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEEDITCONTENT: {
          // The tags of item_template_edit and item_template_edit_content begin with the same
          // text, but equals compares the whole string. A root carrying
          // "layout/item_template_edit_0" therefore fails this case and throws.
          if ("layout/item_template_edit_content_0".equals(tag)) {
            return new ItemTemplateEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATELIST: {
          if ("layout/item_template_list_0".equals(tag)) {
            return new ItemTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP,
    // since every case inside the switch returns or throws. The null tells the caller this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * Handles the multi-view form. A null or empty array gives null, and for a known layout an
   * untagged first view throws just as in the single-view path. Past that check no binding is
   * constructed here for any layout, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come before views[0] is read; without it an empty array would raise
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view path decides whether the tag requirement applies,
    // so roots of unregistered layouts are not inspected at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root view tag back into a layout resource id. For example, "layout/activity_dice_0"
   * becomes R.layout.activity_dice, while null and unrecognised tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null key would also miss in the HashMap, so this return only short-cuts to the same 0 that
    // an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is tested for null before unboxing, because returning it directly on a
    // miss would throw NullPointerException instead of giving 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id in InnerBrLookup. Ids outside 0 to 8 get null back
   * from the SparseArray rather than an exception, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table from bindable property ids to their names, read only by convertBrIdToString.
   * Being a static nested class, it is initialised on its first use, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is named "_all", and the remaining names follow in alphabetical order with ids 1
      // through 8. Together these nine entries match the capacity of 9 given to the SparseArray.
      sKeys.put(0, "_all");
      sKeys.put(1, "addTemplateModel");
      sKeys.put(2, "decideViewModel");
      sKeys.put(3, "randomViewModel");
      sKeys.put(4, "template");
      sKeys.put(5, "templateContent");
      sKeys.put(6, "templateViewModel");
      sKeys.put(7, "testModel");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Reverses the tag check in getDataBinder. Each key is exactly the string that one switch case
   * accepts, and its value is the layout resource that INTERNAL_LAYOUT_ID_LOOKUP maps to that same
   * case. The keys must stay identical to the case literals, or getLayoutId and getDataBinder will
   * disagree about which tag belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 39 rounds up to a 64-slot table with a resize threshold of 48 at the
     * default load factor. The 39 puts below stay under that threshold, so the map never rehashes
     * while it is being filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // The values use the fully qualified R class of this package, the same resource ids referred
      // to unqualified in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // getLayoutId("layout/fm_bobing_0") returns R.layout.fm_bobing, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 25, selecting case LAYOUT_FMBOBING, whose expected tag
      // is the same string.
      sKeys.put("layout/activity_add_template_0", com.evrato.decide.R.layout.activity_add_template);
      sKeys.put("layout/activity_bo_bing_rule_0", com.evrato.decide.R.layout.activity_bo_bing_rule);
      sKeys.put("layout/activity_bobing_0", com.evrato.decide.R.layout.activity_bobing);
      sKeys.put("layout/activity_decide_0", com.evrato.decide.R.layout.activity_decide);
      sKeys.put("layout/activity_decide_list_0", com.evrato.decide.R.layout.activity_decide_list);
      sKeys.put("layout/activity_dice_0", com.evrato.decide.R.layout.activity_dice);
      sKeys.put("layout/activity_edit_template_0", com.evrato.decide.R.layout.activity_edit_template);
      sKeys.put("layout/activity_email_0", com.evrato.decide.R.layout.activity_email);
      sKeys.put("layout/activity_game_type_0", com.evrato.decide.R.layout.activity_game_type);
      sKeys.put("layout/activity_lucky_draw_0", com.evrato.decide.R.layout.activity_lucky_draw);
      sKeys.put("layout/activity_main_0", com.evrato.decide.R.layout.activity_main);
      sKeys.put("layout/activity_rotate_0", com.evrato.decide.R.layout.activity_rotate);
      sKeys.put("layout/activity_setting_0", com.evrato.decide.R.layout.activity_setting);
      sKeys.put("layout/activity_shake_0", com.evrato.decide.R.layout.activity_shake);
      sKeys.put("layout/activity_template_list_0", com.evrato.decide.R.layout.activity_template_list);
      sKeys.put("layout/activity_test_0", com.evrato.decide.R.layout.activity_test);
      sKeys.put("layout/activity_toss_0", com.evrato.decide.R.layout.activity_toss);
      sKeys.put("layout/activity_touch_0", com.evrato.decide.R.layout.activity_touch);
      sKeys.put("layout/activity_web_0", com.evrato.decide.R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", com.evrato.decide.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.evrato.decide.R.layout.activity_welcome);
      sKeys.put("layout/dialog_agreement_0", com.evrato.decide.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_confirm_0", com.evrato.decide.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_input_0", com.evrato.decide.R.layout.dialog_input);
      sKeys.put("layout/fm_bobing_0", com.evrato.decide.R.layout.fm_bobing);
      sKeys.put("layout/fragment_game_list_0", com.evrato.decide.R.layout.fragment_game_list);
      sKeys.put("layout/fragment_random_0", com.evrato.decide.R.layout.fragment_random);
      sKeys.put("layout/fragment_setting_0", com.evrato.decide.R.layout.fragment_setting);
      sKeys.put("layout/fragment_template_0", com.evrato.decide.R.layout.fragment_template);
      sKeys.put("layout/fragment_test_0", com.evrato.decide.R.layout.fragment_test);
      sKeys.put("layout/item_bobing_rule_0", com.evrato.decide.R.layout.item_bobing_rule);
      sKeys.put("layout/item_decide_list_0", com.evrato.decide.R.layout.item_decide_list);
      sKeys.put("layout/item_home_template_0", com.evrato.decide.R.layout.item_home_template);
      sKeys.put("layout/item_random_0", com.evrato.decide.R.layout.item_random);
      sKeys.put("layout/item_rotate_0", com.evrato.decide.R.layout.item_rotate);
      sKeys.put("layout/item_template_edit_0", com.evrato.decide.R.layout.item_template_edit);
      sKeys.put("layout/item_template_edit_content_0", com.evrato.decide.R.layout.item_template_edit_content);
      sKeys.put("layout/item_template_list_0", com.evrato.decide.R.layout.item_template_list);
      sKeys.put("layout/item_test_0", com.evrato.decide.R.layout.item_test);
    }
  }
}
