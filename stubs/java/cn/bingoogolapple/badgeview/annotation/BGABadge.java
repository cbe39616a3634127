// Stand-in for bga-badgeview-api (not served by Maven Central): the annotation naming the view classes that get
// badges; the served bga-badgeview 1.1.3 already has BGABadgeTextView and BGABadgeImageView.
package cn.bingoogolapple.badgeview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BGABadge {
    Class<?>[] value();
}
