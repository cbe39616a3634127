#!/usr/bin/env bash
# Unpacks each DIR/x.aar (copied there by maven-dependency-plugin) into DIR/x/
set -euo pipefail
DIR=$1
shopt -s nullglob
for aar in "$DIR"/*.aar; do
  out=${aar%.aar}
  if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -rf "$out"; mkdir -p "$out"
    (cd "$out" && jar xf "$aar")
  fi
done
