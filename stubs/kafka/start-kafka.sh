#!/usr/bin/env bash
# Starts the local single-node Kafka broker (KRaft, from Maven Central) on 127.0.0.1:9092 in the background.
# Does nothing if a broker already answers there. Data and logs go to .kafka/ at the root of the work tree.
set -euo pipefail

HERE="$(cd "$(dirname "$0")" && pwd)"
DIR="$(cd "$HERE/../.." && pwd)/.kafka"
HOST=127.0.0.1
PORT=9092

answers() {
    (exec 3<>"/dev/tcp/$HOST/$1") 2>/dev/null
}

if answers "$PORT"; then
    echo "kafka: a broker already answers on $HOST:$PORT"
    exit 0
fi

mkdir -p "$DIR"
mvn -q -f "$HERE/pom.xml" dependency:build-classpath -Dmdep.outputFile="$DIR/classpath.txt"
CP="$(cat "$DIR/classpath.txt")"

cat > "$DIR/server.properties" <<EOF
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@$HOST:9093
listeners=PLAINTEXT://$HOST:$PORT,CONTROLLER://$HOST:9093
advertised.listeners=PLAINTEXT://$HOST:$PORT
controller.listener.names=CONTROLLER
inter.broker.listener.name=PLAINTEXT
listener.security.protocol.map=CONTROLLER:PLAINTEXT,PLAINTEXT:PLAINTEXT
log.dirs=$DIR/data
num.partitions=1
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
EOF
cat > "$DIR/log4j.properties" <<EOF
log4j.rootLogger=INFO, file
log4j.appender.file=org.apache.log4j.FileAppender
log4j.appender.file.File=$DIR/broker.log
log4j.appender.file.layout=org.apache.log4j.PatternLayout
log4j.appender.file.layout.ConversionPattern=[%d] %p %m (%c)%n
EOF

JAVA_OPTS=(-Xmx512m -Dlog4j.configuration="file:$DIR/log4j.properties")
if [ ! -f "$DIR/data/meta.properties" ]; then
    java "${JAVA_OPTS[@]}" -cp "$CP" kafka.tools.StorageTool format --ignore-formatted \
        -t "$(java "${JAVA_OPTS[@]}" -cp "$CP" kafka.tools.StorageTool random-uuid)" -c "$DIR/server.properties"
fi

nohup setsid java "${JAVA_OPTS[@]}" -cp "$CP" kafka.Kafka "$DIR/server.properties" > "$DIR/console.log" 2>&1 &
echo $! > "$DIR/broker.pid"

for _ in $(seq 1 120); do
    if answers "$PORT"; then
        echo "kafka: broker started on $HOST:$PORT (pid $(cat "$DIR/broker.pid"), logs in $DIR)"
        exit 0
    fi
    if ! kill -0 "$(cat "$DIR/broker.pid")" 2>/dev/null; then
        break
    fi
    sleep 1
done
echo "kafka: the broker did not start, see $DIR/console.log and $DIR/broker.log" >&2
tail -n 20 "$DIR/console.log" "$DIR/broker.log" >&2 2>/dev/null || true
exit 1
