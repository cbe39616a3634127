/*
 * Declares one method that takes a ReadingClubVipFragment; the interface holds no logic or state.
 */
package com.evdetix.mine.vip.center;

public interface ReadingClubVipFragment_GeneratedInjector {
    void injectReadingClubVipFragment(ReadingClubVipFragment readingClubVipFragment);
}
