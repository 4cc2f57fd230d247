#!/bin/bash
# The start: builds the app, then runs it under Robolectric with the stand-in server and reads
# commands from standard input (see README).
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt >&2 </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  org.junit.runner.JUnitCore com.news.nanjing.ctu.AppStart
