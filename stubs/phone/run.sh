#!/usr/bin/env bash
# Stands in for the phone: builds the app and starts the phone console (a console over
# Robolectric, phone.PhoneConsole) with the shop server stand-in. Commands come from standard input:
#   printf 'tap 我的\nquit\n' | bash stubs/phone/run.sh
# Maven's output goes to standard error; standard output carries only the console.
# PHONE_MVN_ARGS adds Maven options (say -o for offline).
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B ${PHONE_MVN_ARGS:-} test-compile </dev/null >&2
mvn -q -B ${PHONE_MVN_ARGS:-} dependency:build-classpath -Dmdep.outputFile=target/test.classpath \
    -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 -Xmx3g \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" phone.PhoneConsole "$@"
