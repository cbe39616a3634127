#!/usr/bin/env bash
# Unpacks each DIR/x.aar (copied there by maven-dependency-plugin) into DIR/x/
set -euo pipefail
DIR=$1
shopt -s nullglob
# AARs the pom no longer names stay in DIR from earlier builds; drop those that clash with their replacement
rm -rf "$DIR"/com.yanzhenjie.permission.x "$DIR"/com.yanzhenjie.permission.x.aar   # AndPermission x 2.0.1, now com.yanzhenjie:permission 2.0.0-rc4
for aar in "$DIR"/*.aar; do
  out=${aar%.aar}
  if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -rf "$out"; mkdir -p "$out"
    (cd "$out" && jar xf "$aar")
  fi
done
