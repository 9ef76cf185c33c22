/*
 * Connects this module's 32 layouts to their data binding classes and names the binding variable
 * ids. getDataBinder turns an R.layout id into a private index from 1 to 32 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's expected
 * string before it builds the matching binding. getLayoutId works the other way, from tag string
 * to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The
 * index constants, both lookup tables and the switch must all list the same layouts, since each is
 * searched on its own with no cross-check.
 */
package com.garraro.neweditaudio1632;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.feng.cibao.R;
import com.garraro.neweditaudio1632.databinding.ActivityAudioListBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityLauncherBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityMainBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeCourseBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeCourseDetailBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeCourseTabBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityMetronomeSoundEffectBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.garraro.neweditaudio1632.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.garraro.neweditaudio1632.databinding.DialogEditBindingImpl;
import com.garraro.neweditaudio1632.databinding.DialogEditLandscapeBindingImpl;
import com.garraro.neweditaudio1632.databinding.DialogPianoDelBindingImpl;
import com.garraro.neweditaudio1632.databinding.FraCourseDetailBindingImpl;
import com.garraro.neweditaudio1632.databinding.FraMain01BindingImpl;
import com.garraro.neweditaudio1632.databinding.FraMain02BindingImpl;
import com.garraro.neweditaudio1632.databinding.FraMain03BindingImpl;
import com.garraro.neweditaudio1632.databinding.FraMainMyBindingImpl;
import com.garraro.neweditaudio1632.databinding.FraOneFzBindingImpl;
import com.garraro.neweditaudio1632.databinding.FraOneZyBindingImpl;
import com.garraro.neweditaudio1632.databinding.IncludeAudioToolBindingImpl;
import com.garraro.neweditaudio1632.databinding.LayoutEmptyBindingImpl;
import com.garraro.neweditaudio1632.databinding.LayoutJcChooseBindingImpl;
import com.garraro.neweditaudio1632.databinding.LayoutJsChooseBindingImpl;
import com.garraro.neweditaudio1632.databinding.LayoutMoreSetBindingImpl;
import com.garraro.neweditaudio1632.databinding.LayoutSetBeatBindingImpl;
import com.garraro.neweditaudio1632.databinding.LayoutSoundEffectBindingImpl;
import com.garraro.neweditaudio1632.databinding.LayoutTitleBarBindingImpl;
import com.garraro.neweditaudio1632.databinding.PopupConfirmBindingImpl;
import com.garraro.neweditaudio1632.databinding.PopupInputBindingImpl;
import com.garraro.neweditaudio1632.databinding.RecItemBpmBindingImpl;
import com.garraro.neweditaudio1632.databinding.RecItemMyaudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract, where returning null means "not a layout of this
 * mapper" and throwing means a layout of this mapper was misused. collectDependencies supplies the
 * other mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to stay
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAUDIOLIST = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMETRONOME = 4;

  private static final int LAYOUT_ACTIVITYMETRONOMECOURSE = 5;

  private static final int LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMETRONOMECOURSETAB = 7;

  private static final int LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT = 8;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 9;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 10;

  private static final int LAYOUT_DIALOGEDIT = 11;

  private static final int LAYOUT_DIALOGEDITLANDSCAPE = 12;

  private static final int LAYOUT_DIALOGPIANODEL = 13;

  private static final int LAYOUT_FRACOURSEDETAIL = 14;

  private static final int LAYOUT_FRAMAIN01 = 15;

  private static final int LAYOUT_FRAMAIN02 = 16;

  private static final int LAYOUT_FRAMAIN03 = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_FRAONEFZ = 19;

  private static final int LAYOUT_FRAONEZY = 20;

  private static final int LAYOUT_INCLUDEAUDIOTOOL = 21;

  private static final int LAYOUT_LAYOUTEMPTY = 22;

  private static final int LAYOUT_LAYOUTJCCHOOSE = 23;

  private static final int LAYOUT_LAYOUTJSCHOOSE = 24;

  private static final int LAYOUT_LAYOUTMORESET = 25;

  private static final int LAYOUT_LAYOUTSETBEAT = 26;

  private static final int LAYOUT_LAYOUTSOUNDEFFECT = 27;

  private static final int LAYOUT_LAYOUTTITLEBAR = 28;

  private static final int LAYOUT_POPUPCONFIRM = 29;

  private static final int LAYOUT_POPUPINPUT = 30;

  private static final int LAYOUT_RECITEMBPM = 31;

  /**
   * 32 is both the highest index and the layout count. A new layout would take 33 and needs a put
   * in each lookup table plus a switch case.
   */
  private static final int LAYOUT_RECITEMMYAUDIO = 32;

  /**
   * Keyed by R.layout resource id, valued by the private index. The initial capacity of 32 equals
   * the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome, LAYOUT_ACTIVITYMETRONOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome_course, LAYOUT_ACTIVITYMETRONOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome_course_detail, LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome_course_tab, LAYOUT_ACTIVITYMETRONOMECOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome_sound_effect, LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_landscape, LAYOUT_DIALOGEDITLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_piano_del, LAYOUT_DIALOGPIANODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_course_detail, LAYOUT_FRACOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_one_fz, LAYOUT_FRAONEFZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_one_zy, LAYOUT_FRAONEZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_audio_tool, LAYOUT_INCLUDEAUDIOTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jc_choose, LAYOUT_LAYOUTJCCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_js_choose, LAYOUT_LAYOUTJSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_set, LAYOUT_LAYOUTMORESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_beat, LAYOUT_LAYOUTSETBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sound_effect, LAYOUT_LAYOUTSOUNDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm, LAYOUT_POPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_input, LAYOUT_POPUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_bpm, LAYOUT_RECITEMBPM);
    // After this put, each index from 1 to 32 is used exactly once, so every value the lookup can
    // return is matched by a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_myaudio, LAYOUT_RECITEMMYAUDIO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.sollevik.edit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.garrarex.guitartoollibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view in three steps: resource id to private index, a null-tag check, then an
   * exact match of the tag string for that index. An id not in the table skips both checks and
   * yields null, so a view from a layout outside this module is not rejected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fra_main_02 yields 16 (LAYOUT_FRAMAIN02), while any id not put in the
    // static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this mapper; 0 falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so views from unrelated
      // layouts are never inspected.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a miss, so the method
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 32 has a case, and each case either returns or throws, so control
      // never leaves the switch normally for a positive index.
      switch(localizedLayoutId) {
        // Example: activity_audio_list maps to index 1, so only the tag
        // "layout/activity_audio_list_0" passes, and ActivityAudioListBindingImpl is built from
        // the given component and view.
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          // Reached when the tag is not a String, or differs in any character. The received tag is
          // appended to the message so the offending view can be identified.
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOME: {
          if ("layout/activity_metronome_0".equals(tag)) {
            return new ActivityMetronomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOMECOURSE: {
          if ("layout/activity_metronome_course_0".equals(tag)) {
            return new ActivityMetronomeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOMECOURSEDETAIL: {
          if ("layout/activity_metronome_course_detail_0".equals(tag)) {
            return new ActivityMetronomeCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOMECOURSETAB: {
          if ("layout/activity_metronome_course_tab_0".equals(tag)) {
            return new ActivityMetronomeCourseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome_course_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOMESOUNDEFFECT: {
          if ("layout/activity_metronome_sound_effect_0".equals(tag)) {
            return new ActivityMetronomeSoundEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome_sound_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITLANDSCAPE: {
          if ("layout/dialog_edit_landscape_0".equals(tag)) {
            return new DialogEditLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIANODEL: {
          if ("layout/dialog_piano_del_0".equals(tag)) {
            return new DialogPianoDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_piano_del is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOURSEDETAIL: {
          if ("layout/fra_course_detail_0".equals(tag)) {
            return new FraCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_course_detail is invalid. Received: " + tag);
        }
        // Example of a mismatch: resource id fra_main_01 gives index 15, and a view tagged
        // "layout/fra_main_02_0" fails this equals and throws, even though that tag is valid for
        // index 16.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAONEFZ: {
          if ("layout/fra_one_fz_0".equals(tag)) {
            return new FraOneFzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_one_fz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAONEZY: {
          if ("layout/fra_one_zy_0".equals(tag)) {
            return new FraOneZyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_one_zy is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAUDIOTOOL: {
          if ("layout/include_audio_tool_0".equals(tag)) {
            return new IncludeAudioToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_audio_tool is invalid. Received: " + tag);
        }
        // Even the layout_empty case goes through the same tag check; no case skips it.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJCCHOOSE: {
          if ("layout/layout_jc_choose_0".equals(tag)) {
            return new LayoutJcChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jc_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJSCHOOSE: {
          if ("layout/layout_js_choose_0".equals(tag)) {
            return new LayoutJsChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_js_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMORESET: {
          if ("layout/layout_more_set_0".equals(tag)) {
            return new LayoutMoreSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_set is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETBEAT: {
          if ("layout/layout_set_beat_0".equals(tag)) {
            return new LayoutSetBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_beat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOUNDEFFECT: {
          if ("layout/layout_sound_effect_0".equals(tag)) {
            return new LayoutSoundEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sound_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRM: {
          if ("layout/popup_confirm_0".equals(tag)) {
            return new PopupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINPUT: {
          if ("layout/popup_input_0".equals(tag)) {
            return new PopupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_input is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMBPM: {
          if ("layout/rec_item_bpm_0".equals(tag)) {
            return new RecItemBpmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_bpm is invalid. Received: " + tag);
        }
        // This is the last case, for index 32. Its shape is the same as every case above.
        case  LAYOUT_RECITEMMYAUDIO: {
          if ("layout/rec_item_myaudio_0".equals(tag)) {
            return new RecItemMyaudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_myaudio is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every positive
    // index either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here also keeps a null tag from triggering initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block; later calls reuse the
    // filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 before unboxing, so no NullPointerException
    // is raised.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource id to index lookup as the single-view method, with 0 meaning the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a multi-view binding, so even a known layout with a tagged first view ends
    // here with null.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A static nested holder, so its table is built the first time convertBrIdToString reads it, not
   * when the outer class loads. The names are case-sensitive: ids 1 and 3 differ only in the case
   * of their first letter.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 7 matches the seven entries, ids 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 holds "_all", the data binding name for every variable at once rather than any single
      // one.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "beat");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "onClickListener2");
      sKeys.put(5, "titleRight");
      sKeys.put(6, "titleStr");
    }
  }

  /**
   * Initialized lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag. Its
   * keys are the same strings the switch in getDataBinder compares, so changing a tag in one place
   * without the other breaks the round trip between tag and layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 32 is only an initial size hint. At the default load factor, HashMap resizes once before it
     * holds all 32 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/", then the layout name, then "_0". Each value is the same R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP uses as a key.
      sKeys.put("layout/activity_audio_list_0", com.feng.cibao.R.layout.activity_audio_list);
      sKeys.put("layout/activity_launcher_0", com.feng.cibao.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.feng.cibao.R.layout.activity_main);
      sKeys.put("layout/activity_metronome_0", com.feng.cibao.R.layout.activity_metronome);
      sKeys.put("layout/activity_metronome_course_0", com.feng.cibao.R.layout.activity_metronome_course);
      sKeys.put("layout/activity_metronome_course_detail_0", com.feng.cibao.R.layout.activity_metronome_course_detail);
      sKeys.put("layout/activity_metronome_course_tab_0", com.feng.cibao.R.layout.activity_metronome_course_tab);
      sKeys.put("layout/activity_metronome_sound_effect_0", com.feng.cibao.R.layout.activity_metronome_sound_effect);
      sKeys.put("layout/activity_user_personal_information_list_0", com.feng.cibao.R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", com.feng.cibao.R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/dialog_edit_0", com.feng.cibao.R.layout.dialog_edit);
      sKeys.put("layout/dialog_edit_landscape_0", com.feng.cibao.R.layout.dialog_edit_landscape);
      sKeys.put("layout/dialog_piano_del_0", com.feng.cibao.R.layout.dialog_piano_del);
      sKeys.put("layout/fra_course_detail_0", com.feng.cibao.R.layout.fra_course_detail);
      sKeys.put("layout/fra_main_01_0", com.feng.cibao.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.feng.cibao.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.feng.cibao.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.feng.cibao.R.layout.fra_main_my);
      sKeys.put("layout/fra_one_fz_0", com.feng.cibao.R.layout.fra_one_fz);
      sKeys.put("layout/fra_one_zy_0", com.feng.cibao.R.layout.fra_one_zy);
      sKeys.put("layout/include_audio_tool_0", com.feng.cibao.R.layout.include_audio_tool);
      sKeys.put("layout/layout_empty_0", com.feng.cibao.R.layout.layout_empty);
      sKeys.put("layout/layout_jc_choose_0", com.feng.cibao.R.layout.layout_jc_choose);
      sKeys.put("layout/layout_js_choose_0", com.feng.cibao.R.layout.layout_js_choose);
      sKeys.put("layout/layout_more_set_0", com.feng.cibao.R.layout.layout_more_set);
      sKeys.put("layout/layout_set_beat_0", com.feng.cibao.R.layout.layout_set_beat);
      sKeys.put("layout/layout_sound_effect_0", com.feng.cibao.R.layout.layout_sound_effect);
      sKeys.put("layout/layout_title_bar_0", com.feng.cibao.R.layout.layout_title_bar);
      sKeys.put("layout/popup_confirm_0", com.feng.cibao.R.layout.popup_confirm);
      sKeys.put("layout/popup_input_0", com.feng.cibao.R.layout.popup_input);
      sKeys.put("layout/rec_item_bpm_0", com.feng.cibao.R.layout.rec_item_bpm);
      // This is the last of the 32 entries, matching rec_item_myaudio, which has index 32 in the
      // other table.
      sKeys.put("layout/rec_item_myaudio_0", com.feng.cibao.R.layout.rec_item_myaudio);
    }
  }
}
