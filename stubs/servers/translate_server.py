#!/usr/bin/env python3
# Local stand-in for the Google Translate web service (translate.googleapis.com, the
# "/translate_a/single?client=gtx&dt=t" form) that utils.TranslationHelper calls.
# It hands the text to Debian's Apertium (`apertium -u <mode>`, e.g. eng-spa) and answers with the
# same JSON array: [[["<translated>","<original>",null,null,3]],null,"<source language>"].
# A language pair with no installed Apertium data gets HTTP 400 with an error JSON.
# Usage: translate_server.py [port]   (or env TRANSLATE_PORT; default 8765; binds 127.0.0.1)
import json
import os
import subprocess
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

# The app's two-letter codes (assets/languages.json) to the three-letter codes Apertium names its
# modes with.
APERTIUM_CODES = {
    "en": "eng", "es": "spa", "fr": "fra", "de": "deu", "it": "ita", "pt": "por", "ca": "cat",
    "ar": "ara", "zh": "zho", "hi": "hin", "ja": "jpn", "ko": "kor", "ru": "rus", "tr": "tur",
    "nl": "nld", "id": "ind", "bn": "ben", "ms": "zlm", "th": "tha", "vi": "vie", "ur": "urd",
}


def installed_modes():
    out = subprocess.run(["apertium", "-l"], capture_output=True, text=True).stdout
    return set(out.split())


def find_mode(source, target):
    modes = installed_modes()
    candidates = ["%s-%s" % (APERTIUM_CODES.get(source, source), APERTIUM_CODES.get(target, target)),
                  "%s-%s" % (source, target)]
    for mode in candidates:
        if mode in modes:
            return mode
    return None


def translate(text, source, target):
    if source == target:
        return text
    mode = find_mode(source, target)
    if mode is None:
        return None
    # -u leaves out the '*' marks Apertium puts on unknown words. Apertium puts blanks around some
    # output (" Quiero un vaso de agua"); the service hands back the text without them.
    result = subprocess.run(["apertium", "-u", mode], input=text, capture_output=True, text=True,
                            check=True).stdout
    return result.strip()


class Handler(BaseHTTPRequestHandler):
    def send_json(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path != "/translate_a/single":
            self.send_json(404, {"error": {"code": 404, "message": "Not found: " + url.path}})
            return
        query = parse_qs(url.query, keep_blank_values=True)
        source = query.get("sl", [""])[0]
        target = query.get("tl", [""])[0]
        text = query.get("q", [""])[0]
        translated = translate(text, source, target)
        if translated is None:
            self.send_json(400, {"error": {"code": 400, "message": "No Apertium data for the pair %s-%s" % (source, target)}})
            return
        self.send_json(200, [[[translated, text, None, None, 3]], None, source])


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else int(os.environ.get("TRANSLATE_PORT", "8765"))
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()


if __name__ == "__main__":
    main()
