package com.evdetix.app;

import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's environment settings as its DebugActivity stores them (SharedPreferencesUtils' file, keys
 * {@code baseUrl} and {@code baseH5Url}), written into the app's data folder before the Application is created,
 * as they stand on a device after the switch. Needs {@code @LazyApplication(ON)} so the process starts after this.
 */
final class Settings {
    private Settings() {
    }

    static void pointAt(String baseUrl) throws Exception {
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.evdetix.app-dataDir")
                .resolve("shared_prefs");
        Files.createDirectories(prefs);
        Files.writeString(prefs.resolve("share_data.xml"),
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                        + "    <string name=\"baseUrl\">" + baseUrl + "</string>\n"
                        + "    <string name=\"baseH5Url\">" + baseUrl + "</string>\n</map>\n");
    }
}
