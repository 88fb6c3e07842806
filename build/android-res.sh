#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (into target/classes) and runs Debian's aapt over the app's res + every AAR's res:
#   -> R.java for the app package and, via --extra-packages, for every AAR package
#   -> a resources APK (resources.arsc + compiled XML + manifest) for Robolectric.
# Called from exec-maven-plugin in generate-sources; all paths come as KEY=VALUE arguments.
set -euo pipefail
for kv in "$@"; do export "${kv?}"; done
: "${AAPT:=aapt}" "${AAR_FILES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}" \
  "${GEN_DIR:?}" "${APK:?}" "${FRAMEWORK_RES:?}" "${ASSETS_DIR:=}" "${MERGED_ASSETS:?}" "${EXTRA_PACKAGES:=}"

extract() { # extract ZIP DEST [patterns...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -qo "$zip" "$@" -d "$dest" || [ $? -eq 11 ]  # 11: no match
  else (cd "$dest" && jar xf "$zip" "$@"); fi
}

mkdir -p "$AAR_DIR" "$CLASSES_DIR" "$GEN_DIR" "$(dirname "$APK")"
res_args=(-S "$RES_DIR")
pkgs=()
rm -rf "$MERGED_ASSETS"; mkdir -p "$MERGED_ASSETS"
[ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ] && cp -r "$ASSETS_DIR"/. "$MERGED_ASSETS"/
# -S order = resource priority (aapt 1: first match wins): app res, then the AARs in AAR_ORDER
# (optional, space-separated groupId.artifactId), then the rest alphabetically.
if [ -n "${AAR_ORDER:-}" ]; then order=($AAR_ORDER); else order=(); fi
for f in "$AAR_FILES"/*.aar; do
  n=$(basename "$f" .aar)
  case " ${order[*]-} " in *" $n "*) ;; *) order+=("$n");; esac
done
for n in "${order[@]}"; do
  f="$AAR_FILES/$n.aar"; d="$AAR_DIR/$n"
  stamp="$(cksum < "$f") $(stat -c %i "$CLASSES_DIR")"   # AAR changed, or target/classes re-made
  if [ "$(cat "$d/.stamp" 2>/dev/null)" != "$stamp" ]; then
    rm -rf "$d"; extract "$f" "$d"
    # the AAR's Java classes (and any jars it bundles) go where javac, kotlinc and surefire look
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$CLASSES_DIR"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$CLASSES_DIR"; done
    # aapt 1 (Debian's) does not take these aapt2-isms of AAR values files:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"> -> <attr name="android:x">  (re-declaring a framework attr's format)
    #  <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction" ...>  (material >= 1.6)
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] || continue
      sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$v"
    done
    #  android:x="@id/y" naming an id declared further down -> "@+id/y" (aapt 1 wants ids declared first)
    for v in "$d"/res/*/*.xml; do
      [ -f "$v" ] || continue; case "$v" in */values*) continue;; esac
      sed -i -e 's#="@id/#="@+id/#g' "$v"
    done
    echo "$stamp" > "$d/.stamp"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && cp -rn "$d/assets"/. "$MERGED_ASSETS"/
done
# aapt2-only <macro> (material >= 1.8): inline them (python3)
aar_res=("$AAR_DIR"/*/res)
if grep -rqs --include='*.xml' '<macro ' "${aar_res[@]}"; then
  python3 "$(dirname "$0")/expand_macros.py" "${aar_res[@]}"
fi
# framework attrs newer than API 29 (android:lStar, androidx.core >= 1.7): a second "android" package
fw_args=(-I "$FRAMEWORK_RES")
if grep -rqs --include='*.xml' 'android:lStar' "${aar_res[@]}"; then
  fx="$(dirname "$APK")/framework-extra.apk"
  "$AAPT" package -f -x -M "$(dirname "$0")/framework-extra/AndroidManifest.xml" \
    -S "$(dirname "$0")/framework-extra/res" -F "$fx"
  fw_args+=(-I "$fx")
fi
# R classes for stand-in libraries in stubs/ whose resources the app's res supplies
for p in ${EXTRA_PACKAGES//:/ }; do pkgs+=("$p"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
     ${AAPT_EXTRA:-} -M "$MANIFEST" "${res_args[@]}" "${fw_args[@]}"
     -A "$MERGED_ASSETS" -J "$GEN_DIR" --extra-packages "$extra" -F "$APK")
echo "${cmd[@]}" > "$(dirname "$APK")/aapt-command.txt"
"${cmd[@]}" 2>&1 | { grep -v 'ResourceType W' || true; }
exit "${PIPESTATUS[0]}"
