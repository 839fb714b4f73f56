#!/usr/bin/env python3
# Local stand-in for the Free Dictionary web service (api.dictionaryapi.dev) that the app's
# utils.DictionaryApi (Retrofit) calls: GET /api/v2/entries/en/{word}.
# It builds the same JSON (word, phonetics, meanings[{partOfSpeech, definitions[{definition, example,
# synonyms, antonyms}], synonyms, antonyms}]) from Debian's WordNet: `wn <word> -over` gives the senses,
# glosses and examples of each part of speech, `wn <word> -ants{n,v,a,r}` the antonyms.
# An unknown word gets HTTP 404 with the service's "No Definitions Found" JSON.
# Usage: dictionary_server.py [port]   (or env DICTIONARY_PORT; default 8766; binds 127.0.0.1)
import json
import os
import re
import subprocess
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlparse

# WordNet's part-of-speech names, with the name the service uses and the letter of the wn options.
PARTS_OF_SPEECH = {"noun": ("noun", "n"), "verb": ("verb", "v"), "adj": ("adjective", "a"),
                   "adv": ("adverb", "r")}
SENSE_LINE = re.compile(r"^(\d+)\.\s+(?:\(\d+\)\s+)?(.*?) -- \((.*)\)$")
NOT_FOUND = {
    "title": "No Definitions Found",
    "message": "Sorry pal, we couldn't find definitions for the word you were looking for.",
    "resolution": "You can try the search again at later time or head to the web instead.",
}


def wn(word, option):
    return subprocess.run(["wn", word, option], capture_output=True, text=True).stdout


def lemma(name):
    # Adjective lemmas may carry a position mark such as "(a)" or "(ip)".
    return re.sub(r"\(\w+\)$", "", name.strip())


def antonyms_by_sense(word, letter):
    """Sense number -> direct antonyms, from `wn <word> -ants<letter>`."""
    result = {}
    blocks = re.split(r"^Sense (\d+)\n", wn(word, "-ants" + letter), flags=re.M)
    for number, block in zip(blocks[1::2], blocks[2::2]):
        lines = [line for line in block.split("\n") if line.strip()]
        words = []
        if lines:
            # Adjectives: "good (vs. bad)"; the other parts of speech: "Antonym of evil (Sense 3)".
            for found in re.findall(r"\(vs\. ([^)]*)\)", lines[0]):
                words.extend(w.strip() for w in found.split(","))
        for line in lines:
            found = re.search(r"Antonym of (.+?) \(Sense \d+\)", line)
            if found:
                words.append(found.group(1).strip())
        result[int(number)] = words
    return result


def entry(word):
    meanings = []
    part = None
    for line in wn(word, "-over").split("\n"):
        header = re.match(r"^Overview of (\w+) ", line)
        if header:
            name, letter = PARTS_OF_SPEECH[header.group(1)]
            antonyms = antonyms_by_sense(word, letter)
            part = {"partOfSpeech": name, "definitions": [], "synonyms": [], "antonyms": []}
            meanings.append(part)
            continue
        sense = SENSE_LINE.match(line.strip())
        if part is None or sense is None:
            continue
        number, lemmas, gloss = int(sense.group(1)), sense.group(2), sense.group(3)
        synonyms = [lemma(name) for name in lemmas.split(",")]
        synonyms = [name for name in synonyms if name.lower() != word.lower()]
        sense_antonyms = antonyms.get(number, [])
        # The gloss is the definition followed by quoted examples: 'benefit; "for your own good"'.
        parts = re.split(r';\s*"', gloss, maxsplit=1)
        definition = parts[0].strip()
        examples = re.findall(r'"([^"]*)"', '"' + parts[1]) if len(parts) > 1 else []
        item = {"definition": definition, "synonyms": synonyms, "antonyms": sense_antonyms}
        if examples:
            item["example"] = examples[0]
        part["definitions"].append(item)
        part["synonyms"].extend(name for name in synonyms if name not in part["synonyms"])
        part["antonyms"].extend(name for name in sense_antonyms if name not in part["antonyms"])
    if not meanings:
        return None
    return {"word": word, "phonetics": [], "meanings": meanings}


class Handler(BaseHTTPRequestHandler):
    def send_json(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        path = urlparse(self.path).path
        prefix = "/api/v2/entries/en/"
        word = unquote(path[len(prefix):]).strip().lower() if path.startswith(prefix) else ""
        result = entry(word) if word and not word.startswith("-") else None
        if result is None:
            self.send_json(404, NOT_FOUND)
            return
        self.send_json(200, [result])


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else int(os.environ.get("DICTIONARY_PORT", "8766"))
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()


if __name__ == "__main__":
    main()
