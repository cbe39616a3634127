package com.evdetix.app.ebook.ui.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.app.ebook.R;

/**
 * Reader navigation bar with five buttons: progress, notes, contents, background and fonts. It
 * listens for clicks and for item clicks and long clicks from adapter views, and restyles its
 * buttons to suit the current background wallpaper.
 */
public final class NavigationPopup extends FrameLayout implements
    View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

  /**
   * Text styles passed to setNavigationTextMode. In the shown branches the target label gets Light
   * when checked and Standard otherwise, and the other labels get Standard.
   */
  enum Mode {
    Light,
    Night,
    Standard
  }
  /**
   * Each navigation button is an icon plus a label. The night, green and parchment branches call
   * setImageResource on these icons directly, so they must be bound before setChecked runs.
   */
  private ImageView navigationProgressRadiobtn;//进度
  private ImageView navigationNote;//笔记
  private ImageView navigationToc;//目录
  private ImageView navigationBackground;//背景
  private ImageView navigationFonts;//字体

  private TextView tvNavigationProgressRadiobtn;//进度
  private TextView tvNavigationToc;//目录
  private TextView tvNavigationNote;//笔记
  private TextView tvNavigationBackground;//背景
  private TextView tvNavigationFonts;//字体

  /**
   * Wallpaper asset path of the current background. setChecked compares it against four exact
   * paths, and only those four produce any styling.
   */
  private String bgValue; // 判断背景

  /*
   * Sets the icons and label colours of the navigation buttons for the current
   * background theme, with the given button shown as checked or not.
   */
  private void setChecked(ImageView imageView, boolean isChecked){
    // A switch on a String throws NullPointerException when bgValue is null, so bgValue must be
    // assigned before any call. Matching is by exact path, and any other value reaches default and
    // leaves every view as it was.
    switch (bgValue){
      case "wallpapers/bg_white.png"://白色默认主题
        // Every branch ends in return, so one call restyles only one button. The R.id values are
        // distinct, so the order of these checks does not change which branch runs.
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          setLight();
          // A checked button gets the drawable without the _selected suffix, and an unchecked one
          // gets the _selected drawable.
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night : R.mipmap.base_jd_mr_night_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          // This runs after the mode calls for the same label and passes the theme's base colour
          // resource and a second colour. The second is 0xff121212 when checked, otherwise the
          // base again. Each theme uses its own pair: white ADADAD/121212, night 797979/white,
          // green 8DB68E/121212, parchment C8BD90/121212.
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_white : R.mipmap.base_jd_note_white_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_list_mr_white : R.mipmap.base_list_mr_white_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_white : R.mipmap.base_light_mr_white_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          setLight();
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_white : R.mipmap.base_word_mr_white_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts,R.color.public_color_0xFFADADAD,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFADADAD);
          return;
        }
        // A view whose id matches none of the five buttons ends here unchanged, and in this theme
        // setLight() has not run either.
        return;
      case "wallpapers/bg_night.png"://夜晚主题
        // setNight() runs before the id checks, so the night styling applies even when the view
        // matches none of the five ids. The white theme calls setLight() only inside a matching
        // branch, and the green and parchment themes call neither.
        setNight();
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night_2 : R.mipmap.base_jd_mr_night_selected);
          // The night, green and parchment branches reset the other icons to their _selected
          // drawables. An unchecked target gets that same drawable, so it then looks like its
          // neighbours. The white theme branches change only the given view's icon.
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          // In the night theme the notes label is also set to Standard whenever another button is
          // the target, so its earlier highlight is cleared here.
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_night : R.mipmap.base_jd_note_night_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          setNavigationTextMode(tvNavigationNote, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          imageView.setImageResource(isChecked ? R.mipmap.base_list_mr_night : R.mipmap.base_list_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_night : R.mipmap.base_light_mr_night_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_night_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground, R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_night : R.mipmap.base_word_mr_night_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_night_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_night_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_night_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationNote, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts, R.color.public_color_0xff797979,isChecked ? R.color.white : R.color.public_color_0xff797979);
          return;
        }
        return;
      // Green theme. Every branch here sets each of the other four icons to its green _selected
      // drawable, the notes icon included.
      case "wallpapers/bg_green.png"://护眼色主题
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          // The checked icons in the green theme reuse the night progress drawable and the
          // white-theme drawables. Only the unchecked and reset icons use green resources.
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night : R.mipmap.base_jd_mr_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_white : R.mipmap.base_light_mr_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_white : R.mipmap.base_word_mr_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_white : R.mipmap.base_jd_note_green_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_green_elected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          navigationToc.setImageResource(isChecked ? R.mipmap.base_list_mr_white: R.mipmap.base_list_mr_green_elected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_green_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_green_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_green_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_green_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0x8DB68E,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0x8DB68E);
          return;
        }
        return;
      // This mirrors the green theme branch for branch, in the same id order, with yellow
      // drawables and the 0xFFC8BD90 colour resource instead of the green ones.
      case "wallpapers/bg_vine_white.png"://羊皮纸背景主题
        if (imageView.getId() == R.id.navigation_progress_radiobtn){//拖动进度
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_mr_night : R.mipmap.base_jd_mr_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationProgressRadiobtn, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationProgressRadiobtn,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_background) {//背景
          imageView.setImageResource(isChecked ? R.mipmap.base_light_mr_white : R.mipmap.base_light_mr_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationBackground, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationBackground,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_fonts) {//字体
          imageView.setImageResource(isChecked ? R.mipmap.base_word_mr_white : R.mipmap.base_word_mr_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationFonts,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_note) {//笔记
          imageView.setImageResource(isChecked ? R.mipmap.base_jd_note_white : R.mipmap.base_jd_note_yellow_selected);
          navigationToc.setImageResource(R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          setNavigationTextMode(tvNavigationFonts, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationToc, Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode2(tvNavigationNote,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        if (imageView.getId() == R.id.navigation_toc) {//目录
          imageView.setImageResource(isChecked ? R.mipmap.base_list_mr_white: R.mipmap.base_list_mr_ye_selected);
          navigationProgressRadiobtn.setImageResource(R.mipmap.base_jd_mr_yellow_selected);
          navigationBackground.setImageResource(R.mipmap.base_light_mr_yellow_selected);
          navigationFonts.setImageResource(R.mipmap.base_word_mr_yellow_selected);
          navigationNote.setImageResource(R.mipmap.base_jd_note_yellow_selected);
          setNavigationTextMode(tvNavigationToc, isChecked ? Mode.Light : Mode.Standard);
          setNavigationTextMode(tvNavigationProgressRadiobtn, Mode.Standard);
          setNavigationTextMode(tvNavigationBackground, Mode.Standard);
          setNavigationTextMode(tvNavigationFonts, Mode.Standard);
          setNavigationTextMode2(tvNavigationToc,R.color.public_color_0xFFC8BD90,isChecked ? R.color.public_color_0xff121212 : R.color.public_color_0xFFC8BD90);
          return;
        }
        return;
      default:
        return;
    }
  }
}
