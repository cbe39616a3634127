#!/usr/bin/env bash
# The start command: bash build/start.sh DATA_FOLDER [cheers://link]
# Runs the app under Robolectric (see src/test/java/com/evdetix/app/Start.java) against the backend stand-in
# serving DATA_FOLDER. Screenshots need Robolectric's native graphics, which has its library for x86_64 Linux only.
# START_FIRST=true starts it as a first start (guide pages instead of the ad).
set -euo pipefail
cd "$(dirname "$0")/.."
DATA=$(cd "${1:?usage: build/start.sh DATA_FOLDER [cheers://link]}" && pwd)
graphics=()
[ "$(uname -s)-$(uname -m)" = "Linux-x86_64" ] && graphics=(-Drobolectric.graphicsMode=NATIVE)
mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  "-Dstart.data=$DATA" "-Dstart.uri=${2:-}" "-Dstart.first=${START_FIRST:-false}" "${graphics[@]}"
