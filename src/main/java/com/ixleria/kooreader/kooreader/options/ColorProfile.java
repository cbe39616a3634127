// Plain stand-in for the missing text-engine class ColorProfile: the reader's wallpaper and highlight colour.
package com.ixleria.kooreader.kooreader.options;

import com.ixleria.klibrary.core.options.ZLStringOption;

public final class ColorProfile {
    public final String Name;
    public final ZLStringOption WallpaperOption;
    public final ZLStringOption LineColorOption;

    public ColorProfile(String name) {
        Name = name;
        WallpaperOption = new ZLStringOption("Colors", name + ":Wallpaper", "");
        LineColorOption = new ZLStringOption("Colors", name + ":LineColor", "ebook_line_color_orange");
    }
}
