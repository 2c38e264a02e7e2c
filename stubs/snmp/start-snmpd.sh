#!/usr/bin/env bash
# Starts the local SNMP agent (Debian's snmpd, installed if missing) with snmpd.conf beside this script, on
# 127.0.0.1:16100 (udp; the settings snmpcbb.agent.host/port) in the background. Does nothing if that port is
# taken already. Its log, pid file and persistent state go to .snmpd/ at the root of the work tree.
set -euo pipefail

HERE="$(cd "$(dirname "$0")" && pwd)"
DIR="$(cd "$HERE/../.." && pwd)/.snmpd"
HOST=127.0.0.1
PORT=16100

bound() {
    grep -qi "$(printf '0100007F:%04X' "$PORT")" /proc/net/udp
}

if bound; then
    echo "snmpd: an agent already listens on $HOST:$PORT"
    exit 0
fi

SNMPD="$(command -v snmpd || echo /usr/sbin/snmpd)"
if [ ! -x "$SNMPD" ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq snmpd > /dev/null
fi

# The persistent state is laid anew, so the v3 user comes from snmpd.conf alone.
rm -rf "$DIR/persist"
mkdir -p "$DIR/persist"
MIBS= SNMP_PERSISTENT_DIR="$DIR/persist" "$SNMPD" -C -c "$HERE/snmpd.conf" -Lf "$DIR/snmpd.log" -p "$DIR/snmpd.pid" \
    "udp:$HOST:$PORT"

for _ in $(seq 1 30); do
    if bound; then
        echo "snmpd: agent started on $HOST:$PORT (pid $(cat "$DIR/snmpd.pid"), log in $DIR/snmpd.log)"
        exit 0
    fi
    sleep 0.5
done
echo "snmpd: the agent did not start, see $DIR/snmpd.log" >&2
tail -n 20 "$DIR/snmpd.log" >&2 || true
exit 1
