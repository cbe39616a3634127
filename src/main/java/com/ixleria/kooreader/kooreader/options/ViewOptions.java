// Plain stand-in for the missing text-engine class ViewOptions: the reader's page layout options, colour
// profile and text styles.
package com.ixleria.kooreader.kooreader.options;

import com.ixleria.klibrary.core.options.ZLBooleanOption;
import com.ixleria.klibrary.core.options.ZLIntegerRangeOption;
import com.ixleria.klibrary.core.options.ZLStringOption;
import com.ixleria.klibrary.text.view.style.ZLTextStyleCollection;

/**
 * Exposes the options as public fields that callers read directly, and builds the colour profile
 * and the text style collection only when first asked for.
 */
public final class ViewOptions {
    public final ZLBooleanOption TwoColumnView = new ZLBooleanOption("Options", "TwoColumnView", false);
    public final ZLIntegerRangeOption LeftMargin = new ZLIntegerRangeOption("Options", "LeftMargin", 0, 100, 20);
    public final ZLIntegerRangeOption RightMargin = new ZLIntegerRangeOption("Options", "RightMargin", 0, 100, 20);
    public final ZLIntegerRangeOption SpaceBetweenColumns = new ZLIntegerRangeOption("Options", "SpaceBetweenColumns", 0, 300, 40);
    public final ZLStringOption ColorProfileName = new ZLStringOption("Options", "ColorProfile", "defaultLight");

    private ColorProfile myColorProfile;
    private ZLTextStyleCollection myTextStyleCollection;

    /**
     * Reads the profile name on every call and rebuilds only when nothing is cached or the name
     * has changed: switching from defaultLight to another name builds one new profile, and later
     * calls return that same object.
     */
    public ColorProfile getColorProfile() {
        String name = ColorProfileName.getValue();
        if (myColorProfile == null || !name.equals(myColorProfile.Name)) {
            myColorProfile = new ColorProfile(name);
        }
        return myColorProfile;
    }

    /**
     * Created once with the name Base and then returned for every later call.
     */
    public ZLTextStyleCollection getTextStyleCollection() {
        if (myTextStyleCollection == null) {
            myTextStyleCollection = new ZLTextStyleCollection("Base");
        }
        return myTextStyleCollection;
    }
}
