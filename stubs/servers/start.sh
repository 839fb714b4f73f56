#!/bin/sh
# Starts the local stand-ins for the translation web service (translate_server.py, Apertium) and
# the dictionary web service (dictionary_server.py, WordNet) in the background, and waits until
# both ports answer. Pid files and logs go to /tmp. Ports: TRANSLATE_PORT (default 8765) and
# DICTIONARY_PORT (default 8766).
# Point the app at them with -Dtranslation.base.url=http://127.0.0.1:8765 and
# -Ddictionary.base.url=http://127.0.0.1:8766/api/v2/
DIR=$(cd "$(dirname "$0")" && pwd)
TRANSLATE_PORT=${TRANSLATE_PORT:-8765}
DICTIONARY_PORT=${DICTIONARY_PORT:-8766}

answers() {
    python3 -c "import socket,sys; socket.create_connection(('127.0.0.1', int(sys.argv[1])), 1).close()" "$1" 2>/dev/null
}

start() {
    name=$1
    port=$2
    if answers "$port"; then
        return
    fi
    nohup python3 "$DIR/$name.py" "$port" >"/tmp/$name.log" 2>&1 &
    echo $! >"/tmp/$name.pid"
}


start translate_server "$TRANSLATE_PORT"
start dictionary_server "$DICTIONARY_PORT"

i=0
until answers "$TRANSLATE_PORT" && answers "$DICTIONARY_PORT"; do
    i=$((i + 1))
    if [ "$i" -ge 100 ]; then
        echo "stand-in servers did not start; see /tmp/translate_server.log and /tmp/dictionary_server.log" >&2
        exit 1
    fi
    sleep 0.1
done
echo "translate_server on 127.0.0.1:$TRANSLATE_PORT, dictionary_server on 127.0.0.1:$DICTIONARY_PORT"
