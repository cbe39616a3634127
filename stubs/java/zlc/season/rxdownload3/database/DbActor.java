// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): where missions are kept across runs.
package zlc.season.rxdownload3.database;

import java.util.List;
import zlc.season.rxdownload3.core.Mission;

public interface DbActor {
    void create(Mission mission);

    void delete(Mission mission);

    List<Mission> getAllMission();
}
