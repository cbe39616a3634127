// Stand-in for material-dialogs 0.9 (its POM needs the support library, not served by Maven Central): the buttons.
package com.afollestad.materialdialogs;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }
