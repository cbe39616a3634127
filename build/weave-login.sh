#!/usr/bin/env bash
# Weaves LoginAspect into the classes whose @Login methods the sources leave unwoven. The classes that call
# LoginAspect.aspectOf() themselves come woven by hand and stay as they are; the others are handed to ajc
# (binary weaving, in place in the class folder), so each @Login method runs through the aspect.
# Args: included sources, class folder, compile class path, class path holding aspectjtools.
set -euo pipefail
SRC=$1 CLASSES=$2 CP=$3 TOOLS=$4
W=$(dirname "$CLASSES")/login-weave
rm -rf "$W"
mkdir -p "$W/in" "$W/aspect/com/evdetix/app/loginaop"
cp "$CLASSES"/com/evdetix/app/loginaop/LoginAspect*.class "$W/aspect/com/evdetix/app/loginaop/"
cd "$SRC"
for f in $(grep -rlE --include=*.java '@Login\b' . | xargs grep -L 'LoginAspect.aspectOf'); do
  base=${f#./}; base=${base%.java}
  mkdir -p "$W/in/$(dirname "$base")"
  cp "$CLASSES/$base".class "$CLASSES/$base"\$*.class "$W/in/$(dirname "$base")/" 2>/dev/null || true
done
java -cp "$TOOLS" org.aspectj.tools.ajc.Main -17 -inpath "$W/in" -aspectpath "$W/aspect" -cp "$CLASSES:$CP" \
  -d "$CLASSES" -Xlint:ignore
