#!/usr/bin/env bash
# Start the app under Robolectric: ./run.sh [click:<id>] [tap:<id>|tap:<x>,<y>] [type:<id>=<text>]
#   [back] [wait:<ms>] [screen] [shot:<file.png>] ...
# Builds (incrementally) first unless NOBUILD=1; ACTIVITY=<class> starts that activity instead
# of the launcher; VERIFY=1 turns on the local trial mode (config.AppConfig.verify).
set -euo pipefail
cd "$(dirname "$0")"
if grep -q 'activity/globe/GlobeActivity' pending.txt; then
  echo "run.sh: GlobeActivity does not compile yet (it is on pending.txt): nothing to start." >&2
  exit 1
fi
[ "${NOBUILD:-0}" = 1 ] || mvn -q -B test-compile
exec java -Drobolectric.usePreinstrumentedJars=false -Dapp.activity="${ACTIVITY:-}" -Dapp.verify="${VERIFY:-}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  uni.UNI9B1BC45.RunApp "$@"
