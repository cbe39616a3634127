#!/usr/bin/env bash
# Jetifier over the classes.jar of the unpacked AARs that still name android.support.* classes
# (SmartRefreshLayout 2.0.5, ARouter 1.5.2, AndPermission 2.0.0-rc4), before their classes are unzipped into target/classes.
# Each jar is rewritten once per unpack (build/unpack-aars.sh re-creates the folder when the AAR changes).
set -euo pipefail
AAR_DIR=$1      # target/aar/main
CP=$2           # jetifier-processor and its dependencies (maven-antrun-plugin's plugin classpath)
CLASSES=$3      # target/classes: classes unzipped there by an earlier build are removed to be unzipped again
BASE=$(pwd)
for name in com.alibaba.arouter-api io.github.scwang90.refresh-layout-kernel io.github.scwang90.refresh-header-classics \
            io.github.scwang90.refresh-footer-classics io.github.scwang90.refresh-drawable-paint com.yanzhenjie.permission; do
  d=$AAR_DIR/$name
  [ -f "$d/classes.jar" ] && [ ! -f "$d/.jetified" ] || continue
  rm -f "$d/classes-jetified.jar"
  java -cp "$CP" "$BASE/build/Jetify.java" "$d/classes.jar" "$d/classes-jetified.jar"
  mv "$d/classes-jetified.jar" "$d/classes.jar"
  [ -d "$CLASSES" ] && (cd "$CLASSES" && unzip -Z1 "$d/classes.jar" '*.class' | xargs -r rm -f)
  touch "$d/.jetified"
done
