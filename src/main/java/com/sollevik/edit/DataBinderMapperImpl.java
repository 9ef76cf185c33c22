/*
 * Turns a request for a data binding on one of this module's 80 layouts into a new binding object.
 * A layout resource id is first translated to a small local id, the root view's tag is checked
 * against the one string that layout accepts, and the matching binding class is then constructed.
 * getDataBinder looks the resource id up in INTERNAL_LAYOUT_ID_LOOKUP, requires a tag, and hands
 * the work to one of two switch methods according to which block of 50 local ids the id falls in.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutTagLookup,
 * whose keys are the same strings the switch methods accept. convertBrIdToString names binding
 * variable ids through BrIdLookup, and collectDependencies supplies three mappers from other
 * packages. All four tables are static, filled once by static initializers and only read after
 * that.
 */
package com.sollevik.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.databinding.ActivityAudioEdit2BindingImpl;
import com.sollevik.edit.databinding.ActivityAudioReverse2BindingImpl;
import com.sollevik.edit.databinding.ActivityAudioReverseBindingImpl;
import com.sollevik.edit.databinding.ActivityAudioVideoSplitBindingImpl;
import com.sollevik.edit.databinding.ActivityDraftBindingImpl;
import com.sollevik.edit.databinding.ActivityFadeIn2BindingImpl;
import com.sollevik.edit.databinding.ActivitySamplingRateBindingImpl;
import com.sollevik.edit.databinding.ActivityVariableToneBindingImpl;
import com.sollevik.edit.databinding.ActivityVariableVolumeBindingImpl;
import com.sollevik.edit.databinding.ActivityVideoCompressBindingImpl;
import com.sollevik.edit.databinding.ActivityVideoEqualizerBindingImpl;
import com.sollevik.edit.databinding.ItemDraftBindingImpl;
import com.sollevik.edit.databinding.LayoutAudioBottomBindingImpl;
import com.sollevik.edit.databinding.LayoutConfirmBindingImpl;
import com.sollevik.edit.databinding.LayoutTitleBindingImpl;
import com.sollevik.edit.databinding.PopupDraftEditBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAccompanimentBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioEditBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioExtract2BindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioExtractBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioListBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioNoiseBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioShowBindingImpl;
import com.sollevik.edit.databinding.VbaActivityAudioToTextBindingImpl;
import com.sollevik.edit.databinding.VbaActivityBlankBindingImpl;
import com.sollevik.edit.databinding.VbaActivityBlendBindingImpl;
import com.sollevik.edit.databinding.VbaActivityCoverBindingImpl;
import com.sollevik.edit.databinding.VbaActivityCropping2BindingImpl;
import com.sollevik.edit.databinding.VbaActivityCroppingBindingImpl;
import com.sollevik.edit.databinding.VbaActivityEffectsBindingImpl;
import com.sollevik.edit.databinding.VbaActivityFadeInBindingImpl;
import com.sollevik.edit.databinding.VbaActivityRecordBindingImpl;
import com.sollevik.edit.databinding.VbaActivityRecorderBindingImpl;
import com.sollevik.edit.databinding.VbaActivitySearchSongBindingImpl;
import com.sollevik.edit.databinding.VbaActivitySongBindingImpl;
import com.sollevik.edit.databinding.VbaActivitySongLrcBindingImpl;
import com.sollevik.edit.databinding.VbaActivitySplicingBindingImpl;
import com.sollevik.edit.databinding.VbaActivityStereoBindingImpl;
import com.sollevik.edit.databinding.VbaActivityTextAudioBindingImpl;
import com.sollevik.edit.databinding.VbaActivityTransformationBindingImpl;
import com.sollevik.edit.databinding.VbaActivityVariableSpeed2BindingImpl;
import com.sollevik.edit.databinding.VbaActivityVariableSpeedBindingImpl;
import com.sollevik.edit.databinding.VbaActivityVolumeAdjustBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioDelBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioEditBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioMore2BindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioMoreBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioPathBindingImpl;
import com.sollevik.edit.databinding.VbaDialogAudioRenameBindingImpl;
import com.sollevik.edit.databinding.VbaDialogDeleteConfirmBindingImpl;
import com.sollevik.edit.databinding.VbaDialogDownloadMoreBindingImpl;
import com.sollevik.edit.databinding.VbaDialogWaveLoadingBindingImpl;
import com.sollevik.edit.databinding.VbaFraAudioBindingImpl;
import com.sollevik.edit.databinding.VbaFraBasicBindingImpl;
import com.sollevik.edit.databinding.VbaFraListAudioBindingImpl;
import com.sollevik.edit.databinding.VbaFraListAudioRecordBindingImpl;
import com.sollevik.edit.databinding.VbaFraListSongBindingImpl;
import com.sollevik.edit.databinding.VbaFraQualityBindingImpl;
import com.sollevik.edit.databinding.VbaFraVideoBindingImpl;
import com.sollevik.edit.databinding.VbaFragmentEffectBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutAudioExportBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayer2BindingImpl;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutDeleteBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutFormatBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutSearchBindingImpl;
import com.sollevik.edit.databinding.VbaLayoutSettingItemBindingImpl;
import com.sollevik.edit.databinding.VbaPopEditAudioBindingImpl;
import com.sollevik.edit.databinding.VbaPopEditFileNameBindingImpl;
import com.sollevik.edit.databinding.VbaPopSelectBitrateBindingImpl;
import com.sollevik.edit.databinding.VbaPopSelectCaiyanglvBindingImpl;
import com.sollevik.edit.databinding.VbaPopSelectShengdaoBindingImpl;
import com.sollevik.edit.databinding.VbaPopSettingEffectsBindingImpl;
import com.sollevik.edit.databinding.VbaPopSettingEffectsFragmentBindingImpl;
import com.sollevik.edit.databinding.VbaPopupAudioWorkBindingImpl;
import com.sollevik.edit.databinding.VbaPopupConfirmBindingImpl;
import com.sollevik.edit.databinding.VbvActivityToAudioBindingImpl;
import com.sollevik.edit.databinding.VbvActivityVideoShow2BindingImpl;
import com.sollevik.edit.databinding.VbvActivityVideoShowBindingImpl;
import com.sollevik.edit.databinding.VtbLayoutEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel structures in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * cases in the two switch methods, and LayoutTagLookup. A layout that is added must get a
 * constant, a put in the lookup, a case in the block its id falls in, and a tag entry. Without the
 * put or the case, getDataBinder returns null for that layout. If the tag entry disagrees with the
 * string the case compares, getLayoutId hands out a resource id whose binding then rejects that
 * same tag. Instances hold no state of their own, so every method reads only the shared static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts". A constant of 0 would make its
   * layout impossible to tell apart from an unknown one, so it could never be bound. The ids run
   * from 1 to 80 with no gaps, and each id may be used by only one layout, since the switch cases
   * rely on them being distinct.
   */
  private static final int LAYOUT_ACTIVITYAUDIOEDIT2 = 1;

  private static final int LAYOUT_ACTIVITYAUDIOREVERSE = 2;

  private static final int LAYOUT_ACTIVITYAUDIOREVERSE2 = 3;

  private static final int LAYOUT_ACTIVITYAUDIOVIDEOSPLIT = 4;

  private static final int LAYOUT_ACTIVITYDRAFT = 5;

  private static final int LAYOUT_ACTIVITYFADEIN2 = 6;

  private static final int LAYOUT_ACTIVITYSAMPLINGRATE = 7;

  private static final int LAYOUT_ACTIVITYVARIABLETONE = 8;

  private static final int LAYOUT_ACTIVITYVARIABLEVOLUME = 9;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 10;

  private static final int LAYOUT_ACTIVITYVIDEOEQUALIZER = 11;

  private static final int LAYOUT_ITEMDRAFT = 12;

  private static final int LAYOUT_LAYOUTAUDIOBOTTOM = 13;

  private static final int LAYOUT_LAYOUTCONFIRM = 14;

  private static final int LAYOUT_LAYOUTTITLE = 15;

  private static final int LAYOUT_POPUPDRAFTEDIT = 16;

  private static final int LAYOUT_VBAACTIVITYACCOMPANIMENT = 17;

  private static final int LAYOUT_VBAACTIVITYAUDIOEDIT = 18;

  private static final int LAYOUT_VBAACTIVITYAUDIOEXTRACT = 19;

  private static final int LAYOUT_VBAACTIVITYAUDIOEXTRACT2 = 20;

  private static final int LAYOUT_VBAACTIVITYAUDIOLIST = 21;

  private static final int LAYOUT_VBAACTIVITYAUDIONOISE = 22;

  private static final int LAYOUT_VBAACTIVITYAUDIOSHOW = 23;

  private static final int LAYOUT_VBAACTIVITYAUDIOTOTEXT = 24;

  private static final int LAYOUT_VBAACTIVITYBLANK = 25;

  private static final int LAYOUT_VBAACTIVITYBLEND = 26;

  private static final int LAYOUT_VBAACTIVITYCOVER = 27;

  private static final int LAYOUT_VBAACTIVITYCROPPING = 28;

  private static final int LAYOUT_VBAACTIVITYCROPPING2 = 29;

  private static final int LAYOUT_VBAACTIVITYEFFECTS = 30;

  private static final int LAYOUT_VBAACTIVITYFADEIN = 31;

  private static final int LAYOUT_VBAACTIVITYRECORD = 32;

  private static final int LAYOUT_VBAACTIVITYRECORDER = 33;

  private static final int LAYOUT_VBAACTIVITYSEARCHSONG = 34;

  private static final int LAYOUT_VBAACTIVITYSONG = 35;

  private static final int LAYOUT_VBAACTIVITYSONGLRC = 36;

  private static final int LAYOUT_VBAACTIVITYSPLICING = 37;

  private static final int LAYOUT_VBAACTIVITYSTEREO = 38;

  private static final int LAYOUT_VBAACTIVITYTEXTAUDIO = 39;

  private static final int LAYOUT_VBAACTIVITYTRANSFORMATION = 40;

  private static final int LAYOUT_VBAACTIVITYVARIABLESPEED = 41;

  private static final int LAYOUT_VBAACTIVITYVARIABLESPEED2 = 42;

  private static final int LAYOUT_VBAACTIVITYVOLUMEADJUST = 43;

  private static final int LAYOUT_VBADIALOGAUDIODEL = 44;

  private static final int LAYOUT_VBADIALOGAUDIOEDIT = 45;

  private static final int LAYOUT_VBADIALOGAUDIOMORE = 46;

  private static final int LAYOUT_VBADIALOGAUDIOMORE2 = 47;

  private static final int LAYOUT_VBADIALOGAUDIOPATH = 48;

  private static final int LAYOUT_VBADIALOGAUDIORENAME = 49;

  /**
   * This is the last id of the first block, since (50 - 1) / 50 = 0; its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VBADIALOGDELETECONFIRM = 50;

  /**
   * This is the first id of the second block, since (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. If a layout moves across the 50/51 boundary, its case must move
   * to the other switch method too.
   */
  private static final int LAYOUT_VBADIALOGDOWNLOADMORE = 51;

  private static final int LAYOUT_VBADIALOGWAVELOADING = 52;

  private static final int LAYOUT_VBAFRAAUDIO = 53;

  private static final int LAYOUT_VBAFRABASIC = 54;

  private static final int LAYOUT_VBAFRALISTAUDIO = 55;

  private static final int LAYOUT_VBAFRALISTAUDIORECORD = 56;

  private static final int LAYOUT_VBAFRALISTSONG = 57;

  private static final int LAYOUT_VBAFRAQUALITY = 58;

  private static final int LAYOUT_VBAFRAVIDEO = 59;

  private static final int LAYOUT_VBAFRAGMENTEFFECT = 60;

  private static final int LAYOUT_VBALAYOUTAUDIOEXPORT = 61;

  private static final int LAYOUT_VBALAYOUTAUDIOPLAYER = 62;

  private static final int LAYOUT_VBALAYOUTAUDIOPLAYER2 = 63;

  private static final int LAYOUT_VBALAYOUTDELETE = 64;

  private static final int LAYOUT_VBALAYOUTFORMAT = 65;

  private static final int LAYOUT_VBALAYOUTSEARCH = 66;

  private static final int LAYOUT_VBALAYOUTSETTINGITEM = 67;

  private static final int LAYOUT_VBAPOPEDITAUDIO = 68;

  private static final int LAYOUT_VBAPOPEDITFILENAME = 69;

  private static final int LAYOUT_VBAPOPSELECTBITRATE = 70;

  private static final int LAYOUT_VBAPOPSELECTCAIYANGLV = 71;

  private static final int LAYOUT_VBAPOPSELECTSHENGDAO = 72;

  private static final int LAYOUT_VBAPOPSETTINGEFFECTS = 73;

  private static final int LAYOUT_VBAPOPSETTINGEFFECTSFRAGMENT = 74;

  private static final int LAYOUT_VBAPOPUPAUDIOWORK = 75;

  private static final int LAYOUT_VBAPOPUPCONFIRM = 76;

  private static final int LAYOUT_VBVACTIVITYTOAUDIO = 77;

  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 78;

  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW2 = 79;

  /**
   * This highest id, 80, equals the number of entries in both tables, and (80 - 1) / 50 = 1 puts
   * it in the second block. Ids 101 and up would give index 2, and getDataBinder's switch has no
   * case for that, so such a layout would come back as null until a third block exists.
   */
  private static final int LAYOUT_VTBLAYOUTEMPTY = 80;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. The initial capacity of
   * 80 matches the number of puts below, so filling the table does not grow its arrays. Once the
   * static initializer has run the table is only read. A get for a key that was never put yields
   * 0, and getDataBinder relies on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any instance method can read it. SparseIntArray keeps its keys sorted and searches them by
    // bisection, so the order of these puts does not affect lookups. If the same resource id were
    // put twice, only the later value would stay.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_edit2, LAYOUT_ACTIVITYAUDIOEDIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_reverse, LAYOUT_ACTIVITYAUDIOREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_reverse2, LAYOUT_ACTIVITYAUDIOREVERSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_video_split, LAYOUT_ACTIVITYAUDIOVIDEOSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fade_in2, LAYOUT_ACTIVITYFADEIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_rate, LAYOUT_ACTIVITYSAMPLINGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_variable_tone, LAYOUT_ACTIVITYVARIABLETONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_variable_volume, LAYOUT_ACTIVITYVARIABLEVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_equalizer, LAYOUT_ACTIVITYVIDEOEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bottom, LAYOUT_LAYOUTAUDIOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm, LAYOUT_LAYOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_draft_edit, LAYOUT_POPUPDRAFTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_accompaniment, LAYOUT_VBAACTIVITYACCOMPANIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_edit, LAYOUT_VBAACTIVITYAUDIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_extract, LAYOUT_VBAACTIVITYAUDIOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_extract2, LAYOUT_VBAACTIVITYAUDIOEXTRACT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_list, LAYOUT_VBAACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_noise, LAYOUT_VBAACTIVITYAUDIONOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_show, LAYOUT_VBAACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_to_text, LAYOUT_VBAACTIVITYAUDIOTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_blank, LAYOUT_VBAACTIVITYBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_blend, LAYOUT_VBAACTIVITYBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_cover, LAYOUT_VBAACTIVITYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_cropping, LAYOUT_VBAACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_cropping2, LAYOUT_VBAACTIVITYCROPPING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_effects, LAYOUT_VBAACTIVITYEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_fade_in, LAYOUT_VBAACTIVITYFADEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_record, LAYOUT_VBAACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_recorder, LAYOUT_VBAACTIVITYRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_search_song, LAYOUT_VBAACTIVITYSEARCHSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_song, LAYOUT_VBAACTIVITYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_song_lrc, LAYOUT_VBAACTIVITYSONGLRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_splicing, LAYOUT_VBAACTIVITYSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_stereo, LAYOUT_VBAACTIVITYSTEREO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_text_audio, LAYOUT_VBAACTIVITYTEXTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_transformation, LAYOUT_VBAACTIVITYTRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_variable_speed, LAYOUT_VBAACTIVITYVARIABLESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_variable_speed2, LAYOUT_VBAACTIVITYVARIABLESPEED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_volume_adjust, LAYOUT_VBAACTIVITYVOLUMEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_audio_del, LAYOUT_VBADIALOGAUDIODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_audio_edit, LAYOUT_VBADIALOGAUDIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_audio_more, LAYOUT_VBADIALOGAUDIOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_audio_more2, LAYOUT_VBADIALOGAUDIOMORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_audio_path, LAYOUT_VBADIALOGAUDIOPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_audio_rename, LAYOUT_VBADIALOGAUDIORENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_delete_confirm, LAYOUT_VBADIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_download_more, LAYOUT_VBADIALOGDOWNLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_wave_loading, LAYOUT_VBADIALOGWAVELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fra_audio, LAYOUT_VBAFRAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fra_basic, LAYOUT_VBAFRABASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fra_list_audio, LAYOUT_VBAFRALISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fra_list_audio_record, LAYOUT_VBAFRALISTAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fra_list_song, LAYOUT_VBAFRALISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fra_quality, LAYOUT_VBAFRAQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fra_video, LAYOUT_VBAFRAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_fragment_effect, LAYOUT_VBAFRAGMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_audio_export, LAYOUT_VBALAYOUTAUDIOEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_audio_player, LAYOUT_VBALAYOUTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_audio_player2, LAYOUT_VBALAYOUTAUDIOPLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_delete, LAYOUT_VBALAYOUTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_format, LAYOUT_VBALAYOUTFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_search, LAYOUT_VBALAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_layout_setting_item, LAYOUT_VBALAYOUTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_edit_audio, LAYOUT_VBAPOPEDITAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_edit_file_name, LAYOUT_VBAPOPEDITFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_select_bitrate, LAYOUT_VBAPOPSELECTBITRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_select_caiyanglv, LAYOUT_VBAPOPSELECTCAIYANGLV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_select_shengdao, LAYOUT_VBAPOPSELECTSHENGDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_setting_effects, LAYOUT_VBAPOPSETTINGEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_pop_setting_effects_fragment, LAYOUT_VBAPOPSETTINGEFFECTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_popup_audio_work, LAYOUT_VBAPOPUPAUDIOWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_popup_confirm, LAYOUT_VBAPOPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_to_audio, LAYOUT_VBVACTIVITYTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_show2, LAYOUT_VBVACTIVITYVIDEOSHOW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtb_layout_empty, LAYOUT_VTBLAYOUTEMPTY);
  }

  /**
   * Builds a new ArrayList on every call, holding fresh instances of three mappers from other
   * packages. It is sized to 3 so the adds never grow it. Because neither the list nor its
   * elements are kept here, a caller can change or reorder the list without affecting this class.
   * The list's order is the order of the adds below. This class never consults these mappers
   * itself; it only returns them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for a view inflated from one of this module's layouts, or null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so foreign layouts are not claimed here. For a
   * known layout it throws RuntimeException if the view has no tag, and IllegalArgumentException
   * if the tag is not the exact string that layout expects. Worked example: R.layout.item_draft
   * maps to 12, and (12 - 1) / 50 = 0 sends it to internalGetViewDataBinding0. That method accepts
   * only "layout/item_draft_0" and returns a new ItemDraftBindingImpl. A null view throws
   * NullPointerException at getTag, but only for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test doubles as the membership check, which works only because every constant is at
    // least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local. An untagged view from some other
      // module's layout therefore gets null back instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Both switch methods decide by comparing this tag, so without one no binding can be
        // chosen; this fails before either of them runs.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Integer division truncates, so ids 1 to 50 give index 0 and ids 51 to 80 give index 1. For
      // example, LAYOUT_VBAFRAAUDIO = 53 gives (53 - 1) / 50 = 1 and goes to the second method,
      // while LAYOUT_VBAACTIVITYAUDIOEDIT = 18 gives 17 / 50 = 0. The result of the chosen method
      // is returned as it is, which includes a null.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not local. It would also be reached if an index had no case,
    // which cannot happen for ids up to 100.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the reverse of the check the switch
   * methods make, and returns 0 for anything it does not know. A null tag returns 0 at once. The
   * first non-null tag makes the JVM initialize LayoutTagLookup, which fills its 80 entries on
   * that call. Worked example: "layout/layout_title_0" yields R.layout.layout_title, and passing
   * that to getDataBinder leads to LAYOUT_LAYOUTTITLE = 15 and block 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer and checked before use, because unboxing a null would throw
    // NullPointerException. Tags from other modules, and any string that differs in even one
    // character (for example a "_1" suffix), come back as null and so as 0.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id it does not hold, so only 0 through 5 produce a name.
   * For example, 4 gives "titleRight", 0 gives "_all", and 6 or -1 gives null. The first call
   * makes the JVM initialize BrIdLookup, whose static block fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.idToName.get(localId);
  }

  /**
   * Variant that takes several root views at once. A null or empty array returns null right away.
   * For a local layout, only the first view's tag is checked, and a missing tag throws
   * RuntimeException just as in the single-view overload. No case here builds a binding from
   * several roots, so each call that does not throw returns null, whether or not the layout is
   * local.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning here, before views[0] is read, keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read; the other views in the array are never examined, and
      // neither are their tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 through 50; getDataBinder calls it only with a tag it has already checked
   * is not null. Each case accepts exactly one string of the form "layout/<name>_0", compared with
   * String.equals. A tag of another type, or with different text or case, fails the test and
   * throws IllegalArgumentException whose message names the layout and the tag received. All 50
   * ids in this block have a case, so the null at the end cannot come back through getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUDIOEDIT2: {
        // The constant is the receiver of equals, so a non-String tag simply compares false
        // instead of throwing. For example, "layout/activity_audio_edit2_0" yields
        // ActivityAudioEdit2BindingImpl, while "layout/activity_audio_edit2_1" throws with that
        // text in the message.
        if ("layout/activity_audio_edit2_0".equals(tag)) {
          return new ActivityAudioEdit2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_edit2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOREVERSE: {
        if ("layout/activity_audio_reverse_0".equals(tag)) {
          return new ActivityAudioReverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_reverse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOREVERSE2: {
        if ("layout/activity_audio_reverse2_0".equals(tag)) {
          return new ActivityAudioReverse2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_reverse2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOVIDEOSPLIT: {
        if ("layout/activity_audio_video_split_0".equals(tag)) {
          return new ActivityAudioVideoSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_video_split is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFT: {
        if ("layout/activity_draft_0".equals(tag)) {
          return new ActivityDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFADEIN2: {
        if ("layout/activity_fade_in2_0".equals(tag)) {
          return new ActivityFadeIn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fade_in2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLINGRATE: {
        if ("layout/activity_sampling_rate_0".equals(tag)) {
          return new ActivitySamplingRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sampling_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVARIABLETONE: {
        if ("layout/activity_variable_tone_0".equals(tag)) {
          return new ActivityVariableToneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_variable_tone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVARIABLEVOLUME: {
        if ("layout/activity_variable_volume_0".equals(tag)) {
          return new ActivityVariableVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_variable_volume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
        if ("layout/activity_video_compress_0".equals(tag)) {
          return new ActivityVideoCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOEQUALIZER: {
        if ("layout/activity_video_equalizer_0".equals(tag)) {
          return new ActivityVideoEqualizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_equalizer is invalid. Received: " + tag);
      }
      // The string tested here must be the same key that LayoutTagLookup stores for
      // R.layout.item_draft. Otherwise getLayoutId would return a resource id whose binding then
      // rejects the very tag that led to it.
      case  LAYOUT_ITEMDRAFT: {
        if ("layout/item_draft_0".equals(tag)) {
          return new ItemDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIOBOTTOM: {
        if ("layout/layout_audio_bottom_0".equals(tag)) {
          return new LayoutAudioBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRM: {
        if ("layout/layout_confirm_0".equals(tag)) {
          return new LayoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDRAFTEDIT: {
        if ("layout/popup_draft_edit_0".equals(tag)) {
          return new PopupDraftEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_draft_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYACCOMPANIMENT: {
        if ("layout/vba_activity_accompaniment_0".equals(tag)) {
          return new VbaActivityAccompanimentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_accompaniment is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYAUDIOEDIT: {
        if ("layout/vba_activity_audio_edit_0".equals(tag)) {
          return new VbaActivityAudioEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_audio_edit is invalid. Received: " + tag);
      }
      // The match is exact, so "layout/vba_activity_audio_extract_0" and
      // "layout/vba_activity_audio_extract2_0" can never be confused, even though one name is a
      // prefix of the other.
      case  LAYOUT_VBAACTIVITYAUDIOEXTRACT: {
        if ("layout/vba_activity_audio_extract_0".equals(tag)) {
          return new VbaActivityAudioExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_audio_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYAUDIOEXTRACT2: {
        if ("layout/vba_activity_audio_extract2_0".equals(tag)) {
          return new VbaActivityAudioExtract2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_audio_extract2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYAUDIOLIST: {
        if ("layout/vba_activity_audio_list_0".equals(tag)) {
          return new VbaActivityAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYAUDIONOISE: {
        if ("layout/vba_activity_audio_noise_0".equals(tag)) {
          return new VbaActivityAudioNoiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_audio_noise is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYAUDIOSHOW: {
        if ("layout/vba_activity_audio_show_0".equals(tag)) {
          return new VbaActivityAudioShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_audio_show is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYAUDIOTOTEXT: {
        if ("layout/vba_activity_audio_to_text_0".equals(tag)) {
          return new VbaActivityAudioToTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_audio_to_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYBLANK: {
        if ("layout/vba_activity_blank_0".equals(tag)) {
          return new VbaActivityBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYBLEND: {
        if ("layout/vba_activity_blend_0".equals(tag)) {
          return new VbaActivityBlendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_blend is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYCOVER: {
        if ("layout/vba_activity_cover_0".equals(tag)) {
          return new VbaActivityCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYCROPPING: {
        if ("layout/vba_activity_cropping_0".equals(tag)) {
          return new VbaActivityCroppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_cropping is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYCROPPING2: {
        if ("layout/vba_activity_cropping2_0".equals(tag)) {
          return new VbaActivityCropping2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_cropping2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYEFFECTS: {
        if ("layout/vba_activity_effects_0".equals(tag)) {
          return new VbaActivityEffectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_effects is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYFADEIN: {
        if ("layout/vba_activity_fade_in_0".equals(tag)) {
          return new VbaActivityFadeInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_fade_in is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYRECORD: {
        if ("layout/vba_activity_record_0".equals(tag)) {
          return new VbaActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_record is invalid. Received: " + tag);
      }
      // This case and the one before differ only by the suffix "er"; because equals compares the
      // whole string, a record tag never satisfies the recorder case, and a recorder tag never
      // satisfies the record case.
      case  LAYOUT_VBAACTIVITYRECORDER: {
        if ("layout/vba_activity_recorder_0".equals(tag)) {
          return new VbaActivityRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYSEARCHSONG: {
        if ("layout/vba_activity_search_song_0".equals(tag)) {
          return new VbaActivitySearchSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_search_song is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYSONG: {
        if ("layout/vba_activity_song_0".equals(tag)) {
          return new VbaActivitySongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_song is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYSONGLRC: {
        if ("layout/vba_activity_song_lrc_0".equals(tag)) {
          return new VbaActivitySongLrcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_song_lrc is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYSPLICING: {
        if ("layout/vba_activity_splicing_0".equals(tag)) {
          return new VbaActivitySplicingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_splicing is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYSTEREO: {
        if ("layout/vba_activity_stereo_0".equals(tag)) {
          return new VbaActivityStereoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_stereo is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYTEXTAUDIO: {
        if ("layout/vba_activity_text_audio_0".equals(tag)) {
          return new VbaActivityTextAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_text_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYTRANSFORMATION: {
        if ("layout/vba_activity_transformation_0".equals(tag)) {
          return new VbaActivityTransformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_transformation is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYVARIABLESPEED: {
        if ("layout/vba_activity_variable_speed_0".equals(tag)) {
          return new VbaActivityVariableSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_variable_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYVARIABLESPEED2: {
        if ("layout/vba_activity_variable_speed2_0".equals(tag)) {
          return new VbaActivityVariableSpeed2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_variable_speed2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAACTIVITYVOLUMEADJUST: {
        if ("layout/vba_activity_volume_adjust_0".equals(tag)) {
          return new VbaActivityVolumeAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_activity_volume_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_VBADIALOGAUDIODEL: {
        if ("layout/vba_dialog_audio_del_0".equals(tag)) {
          return new VbaDialogAudioDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_audio_del is invalid. Received: " + tag);
      }
      case  LAYOUT_VBADIALOGAUDIOEDIT: {
        if ("layout/vba_dialog_audio_edit_0".equals(tag)) {
          return new VbaDialogAudioEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_audio_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VBADIALOGAUDIOMORE: {
        if ("layout/vba_dialog_audio_more_0".equals(tag)) {
          return new VbaDialogAudioMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_audio_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VBADIALOGAUDIOMORE2: {
        if ("layout/vba_dialog_audio_more2_0".equals(tag)) {
          return new VbaDialogAudioMore2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_audio_more2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VBADIALOGAUDIOPATH: {
        if ("layout/vba_dialog_audio_path_0".equals(tag)) {
          return new VbaDialogAudioPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_audio_path is invalid. Received: " + tag);
      }
      case  LAYOUT_VBADIALOGAUDIORENAME: {
        if ("layout/vba_dialog_audio_rename_0".equals(tag)) {
          return new VbaDialogAudioRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_audio_rename is invalid. Received: " + tag);
      }
      // Local id 50 is the last case in this method; any id added after it belongs in
      // internalGetViewDataBinding1.
      case  LAYOUT_VBADIALOGDELETECONFIRM: {
        if ("layout/vba_dialog_delete_confirm_0".equals(tag)) {
          return new VbaDialogDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_delete_confirm is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId with no case above. Because getDataBinder sends only ids 1
    // to 50 here, and each of them has a case, that path is not reached from getDataBinder.
    return null;
  }

  /**
   * Handles local ids 51 through 80, with 30 cases, under the same contract as the first block:
   * one exact tag string per layout, IllegalArgumentException on a mismatch, and null for an id
   * without a case. New ids up to 100 still map to index 1 and can be added here without touching
   * getDataBinder's switch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 51 is the first id of this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_VBADIALOGDOWNLOADMORE: {
        if ("layout/vba_dialog_download_more_0".equals(tag)) {
          return new VbaDialogDownloadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_download_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VBADIALOGWAVELOADING: {
        if ("layout/vba_dialog_wave_loading_0".equals(tag)) {
          return new VbaDialogWaveLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_dialog_wave_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRAAUDIO: {
        if ("layout/vba_fra_audio_0".equals(tag)) {
          return new VbaFraAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fra_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRABASIC: {
        if ("layout/vba_fra_basic_0".equals(tag)) {
          return new VbaFraBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fra_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRALISTAUDIO: {
        if ("layout/vba_fra_list_audio_0".equals(tag)) {
          return new VbaFraListAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fra_list_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRALISTAUDIORECORD: {
        if ("layout/vba_fra_list_audio_record_0".equals(tag)) {
          return new VbaFraListAudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fra_list_audio_record is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRALISTSONG: {
        if ("layout/vba_fra_list_song_0".equals(tag)) {
          return new VbaFraListSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fra_list_song is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRAQUALITY: {
        if ("layout/vba_fra_quality_0".equals(tag)) {
          return new VbaFraQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fra_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRAVIDEO: {
        if ("layout/vba_fra_video_0".equals(tag)) {
          return new VbaFraVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fra_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAFRAGMENTEFFECT: {
        if ("layout/vba_fragment_effect_0".equals(tag)) {
          return new VbaFragmentEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_fragment_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_VBALAYOUTAUDIOEXPORT: {
        if ("layout/vba_layout_audio_export_0".equals(tag)) {
          return new VbaLayoutAudioExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_layout_audio_export is invalid. Received: " + tag);
      }
      case  LAYOUT_VBALAYOUTAUDIOPLAYER: {
        if ("layout/vba_layout_audio_player_0".equals(tag)) {
          return new VbaLayoutAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_layout_audio_player is invalid. Received: " + tag);
      }
      // This tag differs from the previous case's only by the "2", and exact equality keeps the
      // two player layouts apart.
      case  LAYOUT_VBALAYOUTAUDIOPLAYER2: {
        if ("layout/vba_layout_audio_player2_0".equals(tag)) {
          return new VbaLayoutAudioPlayer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_layout_audio_player2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VBALAYOUTDELETE: {
        if ("layout/vba_layout_delete_0".equals(tag)) {
          return new VbaLayoutDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_layout_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_VBALAYOUTFORMAT: {
        if ("layout/vba_layout_format_0".equals(tag)) {
          return new VbaLayoutFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_layout_format is invalid. Received: " + tag);
      }
      case  LAYOUT_VBALAYOUTSEARCH: {
        if ("layout/vba_layout_search_0".equals(tag)) {
          return new VbaLayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VBALAYOUTSETTINGITEM: {
        if ("layout/vba_layout_setting_item_0".equals(tag)) {
          return new VbaLayoutSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_layout_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPEDITAUDIO: {
        if ("layout/vba_pop_edit_audio_0".equals(tag)) {
          return new VbaPopEditAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_pop_edit_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPEDITFILENAME: {
        if ("layout/vba_pop_edit_file_name_0".equals(tag)) {
          return new VbaPopEditFileNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_pop_edit_file_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPSELECTBITRATE: {
        if ("layout/vba_pop_select_bitrate_0".equals(tag)) {
          return new VbaPopSelectBitrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_pop_select_bitrate is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPSELECTCAIYANGLV: {
        if ("layout/vba_pop_select_caiyanglv_0".equals(tag)) {
          return new VbaPopSelectCaiyanglvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_pop_select_caiyanglv is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPSELECTSHENGDAO: {
        if ("layout/vba_pop_select_shengdao_0".equals(tag)) {
          return new VbaPopSelectShengdaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_pop_select_shengdao is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPSETTINGEFFECTS: {
        if ("layout/vba_pop_setting_effects_0".equals(tag)) {
          return new VbaPopSettingEffectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_pop_setting_effects is invalid. Received: " + tag);
      }
      // Because "layout/vba_pop_setting_effects_0" is not equal to this string, the effects popup
      // and this fragment variant always resolve to different binding classes.
      case  LAYOUT_VBAPOPSETTINGEFFECTSFRAGMENT: {
        if ("layout/vba_pop_setting_effects_fragment_0".equals(tag)) {
          return new VbaPopSettingEffectsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_pop_setting_effects_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPUPAUDIOWORK: {
        if ("layout/vba_popup_audio_work_0".equals(tag)) {
          return new VbaPopupAudioWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_popup_audio_work is invalid. Received: " + tag);
      }
      case  LAYOUT_VBAPOPUPCONFIRM: {
        if ("layout/vba_popup_confirm_0".equals(tag)) {
          return new VbaPopupConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vba_popup_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_VBVACTIVITYTOAUDIO: {
        if ("layout/vbv_activity_to_audio_0".equals(tag)) {
          return new VbvActivityToAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbv_activity_to_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
        if ("layout/vbv_activity_video_show_0".equals(tag)) {
          return new VbvActivityVideoShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
      }
      case  LAYOUT_VBVACTIVITYVIDEOSHOW2: {
        if ("layout/vbv_activity_video_show2_0".equals(tag)) {
          return new VbvActivityVideoShow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbv_activity_video_show2 is invalid. Received: " + tag);
      }
      // Local id 80, the highest in use, is the last case; its tag is also the last key in
      // LayoutTagLookup.
      case  LAYOUT_VTBLAYOUTEMPTY: {
        if ("layout/vtb_layout_empty_0".equals(tag)) {
          return new VtbLayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vtb_layout_empty is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because each id from 51 to 80 has a case above; it serves
    // only a direct call with some other id.
    return null;
  }

  /**
   * A nested holder class: the JVM runs its static block when convertBrIdToString first touches
   * it, not when the outer class loads. It maps binding variable ids to their names. The initial
   * capacity of 6 matches the six puts, so the table never grows.
   */
  private static class BrIdLookup {
    static final SparseArray<String> idToName = new SparseArray<String>(6);

    static {
      // The puts are not in key order (1 before 0), but SparseArray keeps its keys sorted itself,
      // so lookups are unaffected. "OnClickListener" at 1 and "onClickListener" at 2 differ only
      // in letter case, yet they are separate keys with separate strings and are never merged.
      idToName.put(1, "OnClickListener");
      idToName.put(0, "_all");
      idToName.put(2, "onClickListener");
      idToName.put(3, "onClickListener2");
      idToName.put(4, "titleRight");
      idToName.put(5, "titleStr");
    }
  }

  /**
   * Holds tag-to-resource-id entries and is initialized lazily, the first time getLayoutId gets a
   * non-null tag. With HashMap's default load factor of 0.75, a requested capacity of 80 rounds up
   * to a table of 128, whose resize threshold of 96 is above the 80 entries, so filling it does
   * not rehash.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(80);

    static {
      // Each key is "layout/" + resource name + "_0", the same text the matching switch case
      // compares; there are 80 entries, one per LAYOUT_ constant. A repeated key would overwrite
      // the earlier value, leaving that earlier layout unreachable by tag.
      tagToLayoutId.put("layout/activity_audio_edit2_0", R.layout.activity_audio_edit2);
      tagToLayoutId.put("layout/activity_audio_reverse_0", R.layout.activity_audio_reverse);
      tagToLayoutId.put("layout/activity_audio_reverse2_0", R.layout.activity_audio_reverse2);
      tagToLayoutId.put("layout/activity_audio_video_split_0", R.layout.activity_audio_video_split);
      tagToLayoutId.put("layout/activity_draft_0", R.layout.activity_draft);
      tagToLayoutId.put("layout/activity_fade_in2_0", R.layout.activity_fade_in2);
      tagToLayoutId.put("layout/activity_sampling_rate_0", R.layout.activity_sampling_rate);
      tagToLayoutId.put("layout/activity_variable_tone_0", R.layout.activity_variable_tone);
      tagToLayoutId.put("layout/activity_variable_volume_0", R.layout.activity_variable_volume);
      tagToLayoutId.put("layout/activity_video_compress_0", R.layout.activity_video_compress);
      tagToLayoutId.put("layout/activity_video_equalizer_0", R.layout.activity_video_equalizer);
      tagToLayoutId.put("layout/item_draft_0", R.layout.item_draft);
      tagToLayoutId.put("layout/layout_audio_bottom_0", R.layout.layout_audio_bottom);
      tagToLayoutId.put("layout/layout_confirm_0", R.layout.layout_confirm);
      tagToLayoutId.put("layout/layout_title_0", R.layout.layout_title);
      tagToLayoutId.put("layout/popup_draft_edit_0", R.layout.popup_draft_edit);
      tagToLayoutId.put("layout/vba_activity_accompaniment_0", R.layout.vba_activity_accompaniment);
      tagToLayoutId.put("layout/vba_activity_audio_edit_0", R.layout.vba_activity_audio_edit);
      tagToLayoutId.put("layout/vba_activity_audio_extract_0", R.layout.vba_activity_audio_extract);
      tagToLayoutId.put("layout/vba_activity_audio_extract2_0", R.layout.vba_activity_audio_extract2);
      tagToLayoutId.put("layout/vba_activity_audio_list_0", R.layout.vba_activity_audio_list);
      tagToLayoutId.put("layout/vba_activity_audio_noise_0", R.layout.vba_activity_audio_noise);
      tagToLayoutId.put("layout/vba_activity_audio_show_0", R.layout.vba_activity_audio_show);
      tagToLayoutId.put("layout/vba_activity_audio_to_text_0", R.layout.vba_activity_audio_to_text);
      tagToLayoutId.put("layout/vba_activity_blank_0", R.layout.vba_activity_blank);
      tagToLayoutId.put("layout/vba_activity_blend_0", R.layout.vba_activity_blend);
      tagToLayoutId.put("layout/vba_activity_cover_0", R.layout.vba_activity_cover);
      tagToLayoutId.put("layout/vba_activity_cropping_0", R.layout.vba_activity_cropping);
      tagToLayoutId.put("layout/vba_activity_cropping2_0", R.layout.vba_activity_cropping2);
      tagToLayoutId.put("layout/vba_activity_effects_0", R.layout.vba_activity_effects);
      tagToLayoutId.put("layout/vba_activity_fade_in_0", R.layout.vba_activity_fade_in);
      tagToLayoutId.put("layout/vba_activity_record_0", R.layout.vba_activity_record);
      tagToLayoutId.put("layout/vba_activity_recorder_0", R.layout.vba_activity_recorder);
      tagToLayoutId.put("layout/vba_activity_search_song_0", R.layout.vba_activity_search_song);
      tagToLayoutId.put("layout/vba_activity_song_0", R.layout.vba_activity_song);
      tagToLayoutId.put("layout/vba_activity_song_lrc_0", R.layout.vba_activity_song_lrc);
      tagToLayoutId.put("layout/vba_activity_splicing_0", R.layout.vba_activity_splicing);
      tagToLayoutId.put("layout/vba_activity_stereo_0", R.layout.vba_activity_stereo);
      tagToLayoutId.put("layout/vba_activity_text_audio_0", R.layout.vba_activity_text_audio);
      tagToLayoutId.put("layout/vba_activity_transformation_0", R.layout.vba_activity_transformation);
      tagToLayoutId.put("layout/vba_activity_variable_speed_0", R.layout.vba_activity_variable_speed);
      tagToLayoutId.put("layout/vba_activity_variable_speed2_0", R.layout.vba_activity_variable_speed2);
      tagToLayoutId.put("layout/vba_activity_volume_adjust_0", R.layout.vba_activity_volume_adjust);
      tagToLayoutId.put("layout/vba_dialog_audio_del_0", R.layout.vba_dialog_audio_del);
      tagToLayoutId.put("layout/vba_dialog_audio_edit_0", R.layout.vba_dialog_audio_edit);
      tagToLayoutId.put("layout/vba_dialog_audio_more_0", R.layout.vba_dialog_audio_more);
      tagToLayoutId.put("layout/vba_dialog_audio_more2_0", R.layout.vba_dialog_audio_more2);
      tagToLayoutId.put("layout/vba_dialog_audio_path_0", R.layout.vba_dialog_audio_path);
      tagToLayoutId.put("layout/vba_dialog_audio_rename_0", R.layout.vba_dialog_audio_rename);
      tagToLayoutId.put("layout/vba_dialog_delete_confirm_0", R.layout.vba_dialog_delete_confirm);
      tagToLayoutId.put("layout/vba_dialog_download_more_0", R.layout.vba_dialog_download_more);
      tagToLayoutId.put("layout/vba_dialog_wave_loading_0", R.layout.vba_dialog_wave_loading);
      tagToLayoutId.put("layout/vba_fra_audio_0", R.layout.vba_fra_audio);
      tagToLayoutId.put("layout/vba_fra_basic_0", R.layout.vba_fra_basic);
      tagToLayoutId.put("layout/vba_fra_list_audio_0", R.layout.vba_fra_list_audio);
      tagToLayoutId.put("layout/vba_fra_list_audio_record_0", R.layout.vba_fra_list_audio_record);
      tagToLayoutId.put("layout/vba_fra_list_song_0", R.layout.vba_fra_list_song);
      tagToLayoutId.put("layout/vba_fra_quality_0", R.layout.vba_fra_quality);
      tagToLayoutId.put("layout/vba_fra_video_0", R.layout.vba_fra_video);
      tagToLayoutId.put("layout/vba_fragment_effect_0", R.layout.vba_fragment_effect);
      tagToLayoutId.put("layout/vba_layout_audio_export_0", R.layout.vba_layout_audio_export);
      tagToLayoutId.put("layout/vba_layout_audio_player_0", R.layout.vba_layout_audio_player);
      tagToLayoutId.put("layout/vba_layout_audio_player2_0", R.layout.vba_layout_audio_player2);
      tagToLayoutId.put("layout/vba_layout_delete_0", R.layout.vba_layout_delete);
      tagToLayoutId.put("layout/vba_layout_format_0", R.layout.vba_layout_format);
      tagToLayoutId.put("layout/vba_layout_search_0", R.layout.vba_layout_search);
      tagToLayoutId.put("layout/vba_layout_setting_item_0", R.layout.vba_layout_setting_item);
      tagToLayoutId.put("layout/vba_pop_edit_audio_0", R.layout.vba_pop_edit_audio);
      tagToLayoutId.put("layout/vba_pop_edit_file_name_0", R.layout.vba_pop_edit_file_name);
      tagToLayoutId.put("layout/vba_pop_select_bitrate_0", R.layout.vba_pop_select_bitrate);
      tagToLayoutId.put("layout/vba_pop_select_caiyanglv_0", R.layout.vba_pop_select_caiyanglv);
      tagToLayoutId.put("layout/vba_pop_select_shengdao_0", R.layout.vba_pop_select_shengdao);
      tagToLayoutId.put("layout/vba_pop_setting_effects_0", R.layout.vba_pop_setting_effects);
      tagToLayoutId.put("layout/vba_pop_setting_effects_fragment_0", R.layout.vba_pop_setting_effects_fragment);
      tagToLayoutId.put("layout/vba_popup_audio_work_0", R.layout.vba_popup_audio_work);
      tagToLayoutId.put("layout/vba_popup_confirm_0", R.layout.vba_popup_confirm);
      tagToLayoutId.put("layout/vbv_activity_to_audio_0", R.layout.vbv_activity_to_audio);
      tagToLayoutId.put("layout/vbv_activity_video_show_0", R.layout.vbv_activity_video_show);
      tagToLayoutId.put("layout/vbv_activity_video_show2_0", R.layout.vbv_activity_video_show2);
      // Round trip for the last entry: "layout/vtb_layout_empty_0" yields
      // R.layout.vtb_layout_empty, INTERNAL_LAYOUT_ID_LOOKUP turns that into 80, (80 - 1) / 50 = 1
      // picks the second block, and the same tag there yields a new VtbLayoutEmptyBindingImpl.
      tagToLayoutId.put("layout/vtb_layout_empty_0", R.layout.vtb_layout_empty);
    }
  }
}
