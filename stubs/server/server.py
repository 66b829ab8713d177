#!/usr/bin/env python3
"""Stand-in of the app's backend, for local runs and tests (not part of the app).

HTTP on 127.0.0.1:8888 (app-server.example and the *.example media hosts, see hosts) and the
chat websocket on 127.0.0.1:12000 (im.example). Python standard library only.

- Routes and JSON shapes come from the app's own sources: the retrofit interfaces in api/*.java
  give method, path and return type; the body classes give the field names and types, so every
  answer parses (an empty list where a list is expected, an object where an object is).
- What the app posts is kept in memory, one collection per resource path: save/add/submit/...
  store (assigning ids), list and page reads list, detail reads find by id, delete/remove remove.
  A read gets its own resource's records (none stored: nothing), never another's (see candidates).
- Accounts, enterprise and departments come from seed.json; log-in compares the md5 that the app
  sends (the stand-in keeps the md5 of the seed's passwords) and answers a disabled account, one bound
  to another device ("boundDevice") and a device not in "devices" (a new device: sms code, then 108).
  The sync marks (relation.starFlag) the users that the account's "starred" lists: its 星标 contacts.
- An enterprise registered from the app is kept with its admin (the md5 of userPass), who logs in to it alone; a phone
  already registered is refused. Its invite code is made once; cancelling it removes it with its accounts. Switching
  accounts (/api/appLogin) logs in an account of the caller's enterprise without its password.
- Chat messages carry the content type code of their type (messageType, from the app's MessageType), and one of an
  upload (its attachmentId) the upload's address (url). 清空聊天记录 (507) removes a conversation's messages up to its
  time for the caller; a group's notice change is a group notification (operation 8), kept and pushed as the group's
  messages are.
- SMS: the stand-in is the gateway: each send makes a random code for the phone and logs it
  ("sms code for <phone> : <code>"); the verify routes take that code only. GET /stand-in/sms/<phone>
  gives it to a test.
- Uploads are kept and served back under /media/<name> (its small image <name>_3.<ext> too: the same bytes; a media
  address put after /media/, as the app does with an avatar's, is its name). An avatar set by an upload's id is that
  upload's address. A form's own id stays with what it posts (the row it names), and a record posted with a photo
  gives it as the one row of a list of pictures of the type read (its attachments).
  A lookup by md5 (/api/file/md5, its hex in either case) finds the upload of those bytes, else answers 404 (the app
  then uploads the file).
- seed.json's "store" holds, per resource key, what an enterprise's admin sets up on the web console
  (work apps, stores, forms, plans...); they start the store. A seed time "@today" or "@today HH:MM"
  is that moment of the day the stand-in starts (or N days before: "@today-N"), in epoch seconds; a date "@day" or "@day+N" that day (or N days on). A record kept whole (one that holds
  the list fields of the type read, as a download does) is answered as it is.
- A post of lists of rows where one list's rows name another's by its singular + Id (lineStores' lineId: lines) keeps
  each of those rows with the rows naming it, under the list of the resource's read type they fill (a line's stores).
- A @Streaming download is a zip of the collection's records as one JSON file (empty: an empty zip), with the files of
  uploaded zips that they name, at the paths they were uploaded under (a store's images: qqjtec/<imageName>).
- Approvals: a submitted bill goes to its form's ("process") approver; passing, rejecting or
  withdrawing it changes its status, and the to-do, done (what one decided), started-by-me and cc lists follow it.
  A draft keeps its form's name, fields and buttons and opens again with its values. A bill's history (its sending,
  then each decision with its opinion, as codes the history list labels), outline (its form's fields with what was
  filled in) and attachments (the files of its upload fields) come from the bill; a reply carries its author's name.
  A bill's or draft's card outline: its first field filled in as title, the next one's name and value, its form's icon.
  草稿箱 lists the caller's own drafts; the lists keep the bills that their filter ({status, processId}) names.
- Quick accounts (tally): a day's list is the caller's entries of that day (of a type, 0 all) with their sum; the
  month's list each day's sum; the month's report a column per expense type with its sum (the month's days: a row a
  day, with the day); the year's a row a month with its sum; a day's detail a row an entry; an entry carries the names
  of the type, customer and project it names, and its type's icon.
- POST /stand-in/store/<resource key> with a JSON record or list adds records that no app route writes.
- A list's filter object (a JSON query parameter, {"status": "2", "name": ""}) keeps the records holding its values;
  a number that the collection never held (an "all" choice) filters nothing. Id-ish and ...Code query values keep the
  records holding them.
- A post to an action route (one whose resource no route reads: pms acceptReceivingNote, review) changes the record
  that its id-ish values name in the collection its name holds (pms/receivingnote, pms/pmssalesmanreview). A detail
  asked for by ids that its own collection lacks is the namespace's record they name; a record kept flat fills the
  nested parts of the type read (a promoter's salesman part), and a bare {status, msg, data} answer carries it in data.
  Before that, it is the namespace's latest record holding the id under another id name of the type (an evaluation's
  dailyRecordId for the daily record it grades).
- A salary approval's pass or reject, a committed weekly report, a received transfer accepted or sent back, a forced
  recovery and a message read give their row the status that the app's list labels with that outcome (已通过, 未通过,
  已汇报, 已接收, 已退回, 退回中, 已读: the code read from the list's adapter; a label that only its default or else gives:
  the code after those named); an outcome its list does not label is kept as any post. So do a salary settlement's
  submit and withdrawal (待审批, 已撤回), whose detail names the activity by its pms/activity record: the row shares its
  activityId, and the detail shows its status (opened again, it offers 撤回 or 提交审核 by it), not the activity's own.
- pms: products handed to a promoter join its send-back list as the seeded rows do (the product's name, all left,
  未退回); an arrangement gives the store's arrangement the people posted, named by their promoters, and the store's
  row counts them; a dealer's share of a received product is a row of its dealer sales, and data answers what is left;
  promoters handed over are also a transfer of the 移交 list (待接收, under the receiving PM's code, listing them).
- A list's own fields that the caller's account holds are the account's (listMaterials' userType: its pms role, seed).
- pms store checks (物料费用): a check saved is kept with its photos in the column of the checker's role, whose count goes
  up in its store's and activity's rows (the column's count read from MeterialStoreAdapter); check/record lists an activity's
  store's checks of one column, check/result gives one by id, and a save with a check's id changes that check.
- A new store's uploaded zip (data.json: mipstore, storeContacts, storeImages) is read: the store is kept in the form of
  the seed's stores (store, contacts, images) with a new id and code (a store changed: its own, replacing it), and its
  images are kept; the answer gives each row's appId and serverId.
  Long ids, sent as strings, are answered exact. A bare write read as Object (a store's location change) is empty too.
- 协访's staff (/api/examine/visited/employee) are the seed's users of the caller's enterprise, the caller aside.
- An update route posting no id of its own names its record by any id-ish value (a promoter by openid); one that only
  another collection of the namespace holds (an approved applicant) joins the update's collection with what was
  posted. A post naming records of its collection by a list of their ids (a hand-over's openids) changes them and adds
  none. An action whose ids name no record changes the row of a record's list that its id names (a receipt line's
  abnormal count, a punch's mark).
- A code held where a list of its choices is read (a promoter's level) gives the seed's collection of that name
  (pms/level). seed.json's "media" (name: base64) are served under /media/ as uploads are (the PM's QR code).
"""
import base64
import hashlib
import http.client
import io
import itertools
import json
import mimetypes
import os
import random
import re
import socketserver
import struct
import sys
import threading
import time
import urllib.parse
import zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(os.path.dirname(HERE))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
API_DIR = os.path.join(SRC, 'com', 'braretia', 'android', 'api')
HOST, HTTP_PORT, WS_PORT = '127.0.0.1', 8888, 12000
MEDIA_URL = 'http://media.example:8888/media/'
SERVER_NAME = 'braretia-stand-in'
READY = threading.Event()
LOCK = threading.RLock()


def log(*a):
    print('[stand-in]', *a, file=sys.stderr, flush=True)


# ---------------------------------------------------------------- Java sources: classes and fields

TOKEN_RE = re.compile(r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*.*?\*/', re.S)
SCAN_RE = re.compile(r'\b(class|interface|enum)\s+(\w+)([^{;]*)\{|[{};]')
ANNOT_RE = re.compile(r'@[\w.]+(?:\s*\([^()]*\))?')
FIELD_RE = re.compile(r'^\s*((?:(?:public|private|protected|static|final|transient|volatile)\s+)*)(.+?)\s+(\w+)\s*$', re.S)
CLASSES, BY_SIMPLE = {}, {}


class JClass:
    def __init__(self, fqcn, name, kind, pkg, imports, outer, header):
        self.fqcn, self.name, self.kind, self.pkg, self.imports, self.outer = fqcn, name, kind, pkg, imports, outer
        self.nested, self.fields, self.consts, self.tparams, self.parent = {}, [], [], [], None
        header = header.strip()
        if header.startswith('<'):
            inner = header[1:header.index('>')] if '>' in header else ''
            self.tparams = [p.split()[0] for p in split_top(inner) if p.strip()]
        m = re.search(r'\bextends\s+([\w.]+\s*(?:<.*>)?)', header)
        if m and kind == 'class':
            self.parent = m.group(1).split(' implements')[0].strip()


def split_top(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch == '<':
            depth += 1
        elif ch == '>':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur)
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur)
    return out


def clean_java(src):
    strings = []

    def sub(m):
        t = m.group(0)
        if t[0] in '"\'':
            strings.append(t[1:-1])
            return '"%d"' % (len(strings) - 1)
        return ' '
    return TOKEN_RE.sub(sub, src), strings


def annotation_name(chunk, strings, annot):
    if annot == 'gson':
        m = re.search(r'@SerializedName\s*\(\s*(?:value\s*=\s*)?"(\d+)"', chunk)
    else:
        m = re.search(r'@JSONField\s*\([^)]*?\bname\s*=\s*"(\d+)"', chunk)
    return strings[int(m.group(1))] if m else None


def parse_java(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        text, strings = clean_java(f.read())
    pm = re.search(r'\bpackage\s+([\w.]+)\s*;', text)
    pkg = pm.group(1) if pm else ''
    imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'\bimport\s+([\w.]+)\s*;', text)}
    stack, last = [], 0
    for m in SCAN_RE.finditer(text):
        tok = m.group(0)
        top = stack[-1] if stack else None
        if m.group(1):
            outer = top if isinstance(top, JClass) else None
            if stack and outer is None:  # a class inside a method body: not a body class
                stack.append('block')
                last = m.end()
                continue
            fq = (outer.fqcn if outer else pkg) + '.' + m.group(2)
            c = JClass(fq, m.group(2), m.group(1), pkg, imports, outer.fqcn if outer else None, m.group(3))
            if outer:
                outer.nested[c.name] = fq
            CLASSES[fq] = c
            BY_SIMPLE.setdefault(c.name, []).append(fq)
            stack.append(c)
        elif tok == '{':
            if isinstance(top, JClass) and top.kind == 'enum' and not top.consts:
                enum_consts(top, text[last:m.start()])
            stack.append('block')
        elif tok == '}':
            if isinstance(top, JClass) and top.kind == 'enum' and not top.consts:
                enum_consts(top, text[last:m.start()])
            if stack:
                stack.pop()
        elif tok == ';' and isinstance(top, JClass):
            chunk = text[last:m.start()]
            if top.kind == 'enum' and not top.consts:
                enum_consts(top, chunk)
            else:
                add_field(top, chunk, strings)
        last = m.end()


def enum_consts(c, chunk):
    chunk = re.sub(r'\([^()]*\)', '', ANNOT_RE.sub(' ', chunk))
    c.consts = [x.strip() for x in chunk.split(',') if re.fullmatch(r'\s*[A-Za-z_]\w*\s*', x)] or ['?']


def add_field(c, chunk, strings):
    if c.kind != 'class':
        return
    gname, fname = annotation_name(chunk, strings, 'gson'), annotation_name(chunk, strings, 'fast')
    decl = ANNOT_RE.sub(' ', chunk).split('=')[0]
    if '(' in decl:
        return
    m = FIELD_RE.match(decl)
    if not m or {'static', 'transient'} & set(m.group(1).split()) or ',' in m.group(2).replace(' ', '').split('>')[-1]:
        return
    c.fields.append((parse_type(m.group(2)), m.group(3), gname or m.group(3), fname or m.group(3)))


def parse_type(s):
    s = re.sub(r'\s+', ' ', s.strip()).replace('...', '[]')
    dims = 0
    while s.endswith('[]'):
        s, dims = s[:-2].strip(), dims + 1
    if s.startswith('?'):
        s = s[1:].replace('extends', '').replace('super', '').strip() or 'Object'
    i = s.find('<')
    if i < 0:
        return (s, [], dims)
    return (s[:i].strip(), [parse_type(a) for a in split_top(s[i + 1:s.rfind('>')])], dims)


def load_sources():
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith('.java') and re.fullmatch(r'[\w$]+\.java', f):
                try:
                    parse_java(os.path.join(d, f))
                except Exception as e:  # a half-written file is skipped
                    log('skip', f, e)


def resolve(name, ctx):
    parts = name.split('.')
    if name in CLASSES:
        return CLASSES[name]
    c, k = None, ctx
    while k and not c:
        if parts[0] in k.nested:
            c = CLASSES[k.nested[parts[0]]]
        elif k.name == parts[0]:
            c = k
        k = CLASSES.get(k.outer) if k.outer else None
    if not c and ctx:
        fq = ctx.imports.get(parts[0])
        c = CLASSES.get(fq) if fq else CLASSES.get(ctx.pkg + '.' + parts[0])
    if not c and parts[0] in BY_SIMPLE:
        c = CLASSES[BY_SIMPLE[parts[0]][0]]
    for p in parts[1:]:
        c = CLASSES.get(c.nested.get(p)) if c else None
    return c


# ---------------------------------------------------------------- shaping values to Java types

INTS = {'int', 'long', 'short', 'byte', 'Integer', 'Long', 'Short', 'Byte', 'BigInteger', 'AtomicInteger', 'AtomicLong'}
FLOATS = {'double', 'float', 'Double', 'Float', 'BigDecimal', 'Number'}
BOOLS = {'boolean', 'Boolean'}
STRS = {'String', 'CharSequence', 'char', 'Character', 'StringBuilder'}
DATES = {'Date', 'Timestamp', 'Calendar'}
LISTS = {'List', 'ArrayList', 'LinkedList', 'Collection', 'Set', 'HashSet', 'LinkedHashSet', 'Iterable', 'JSONArray', 'Queue'}
MAPS = {'Map', 'HashMap', 'LinkedHashMap', 'TreeMap', 'JSONObject', 'ConcurrentHashMap', 'SparseArray'}
ANY = {'Object', 'ResponseBody', 'RequestBody', 'Void', 'JsonElement', 'JsonObject', 'Serializable'}


def as_json(v):
    if isinstance(v, str):
        try:
            return json.loads(v)
        except ValueError:
            return v
    return v


def simple(base):
    return base.split('.')[-1] if base.startswith(('java.', 'com.alibaba', 'okhttp3', 'com.google')) else base


def shape(v, t, ctx=None, bnd=None, mode='gson', depth=0, seen=()):
    """Gives v (or a default when v is None) the JSON form of Java type t = (base, args, dims)."""
    base, args, dims = t
    bnd = bnd or {}
    if dims:
        v = as_json(v)
        items = v if isinstance(v, list) else ([] if v is None else [v])
        return [shape(x, (base, args, dims - 1), ctx, bnd, mode, depth + 1, seen) for x in items]
    if base in bnd:
        t2, ctx2, bnd2 = bnd[base]
        return shape(v, t2, ctx2, bnd2, mode, depth, seen)
    b = simple(base)
    if b in INTS or b in FLOATS:
        if isinstance(v, (list, dict)):
            v = None
        try:
            num = float(v) if v not in (None, '') else 0
        except (TypeError, ValueError):
            num = 0
        if b in INTS and (isinstance(v, int) or isinstance(v, str) and re.fullmatch(r'-?\d+', v)):
            return int(v)  # a long id (sent as a string) kept exact
        return int(num) if b in INTS else num
    if b in BOOLS:
        return v.lower() in ('true', '1', 'yes') if isinstance(v, str) else bool(v)
    if b in STRS:
        if v is None:
            return ''
        if isinstance(v, bool):
            return 'true' if v else 'false'
        if isinstance(v, float) and v.is_integer():
            return str(int(v))
        return v if isinstance(v, str) else (json.dumps(v, ensure_ascii=False) if isinstance(v, (dict, list)) else str(v))
    if b in DATES:
        if v in (None, ''):
            return None
        if isinstance(v, (int, float)):
            return int(v) if mode == 'fast' else time.strftime('%Y-%m-%dT%H:%M:%SZ', time.gmtime(v / 1000.0))
        return v
    if b in LISTS:
        v = as_json(v)
        if isinstance(v, str):
            v = [x for x in v.split(',') if x]
        items = v if isinstance(v, list) else ([] if v is None else [v])
        et = args[0] if args else ('Object', [], 0)
        if not isinstance(v, (list, dict)) and is_object(et, ctx, bnd):  # a plain value where objects are read
            items = []
        return [shape(x, et, ctx, bnd, mode, depth + 1, seen) for x in items]
    if b in MAPS:
        v = as_json(v)
        return v if isinstance(v, dict) else {}
    if b in ANY:
        return v
    c = resolve(base, ctx)
    if c is None or (c.kind == 'class' and len(base) == 1 and not c.fields):
        return v if v is not None else ({} if depth == 0 else None)
    if c.kind == 'enum':
        if isinstance(v, int) and 0 <= v < len(c.consts):
            return c.consts[v]
        return v if v in c.consts else None
    if c.kind != 'class':
        return v
    v = as_json(v)
    if v is not None and not isinstance(v, dict):
        v = None
    if v is None and (depth > 3 or c.fqcn in seen):
        return None
    fields = all_fields(c, dict(zip(c.tparams, [(a, ctx, bnd) for a in args])))
    if not fields:
        return v if v is not None else {}
    src = v or {}
    out = {}
    for ft, fname, gname, jname, fctx, fbnd in fields:
        key = gname if mode == 'gson' else jname
        val = src.get(key, src.get(fname))
        if val is None and depth < 3 and held_flat(src, ft, fctx, fbnd, mode):
            val = src  # a part that the record holds flat (a detail's salesman, a weekly report's figures)
        elif val is None and simple(ft[0]) in LISTS and ft[1]:  # its rows, kept under a variant of the name
            val = next((x for k, x in src.items() if 2 * len(os.path.commonprefix([k, key])) > len(key)
                        and isinstance(x, list) and x and isinstance(x[0], dict)
                        and held_flat(x[0], ft[1][0], fctx, fbnd, mode)), None)
        elif isinstance(val, int) and simple(ft[0]) in LISTS and ft[1] and is_object(ft[1][0], fctx, fbnd):
            # a code held where its choices are read (a promoter's level): the rows of the seed's collection (pms/level)
            val = next((xs for k, xs in STORE.items() if k.split('/')[-1] == key.lower()), val)
        if val is None and simple(ft[0]) in LISTS and ft[1] and src.get('md5') and src.get('url'):
            # the photo that the record was posted with (a weekly report's attachments): a row holding its url
            pic = next((g for _, _, g, _, _, _ in all_fields(is_object(ft[1][0], fctx, fbnd), {})
                        if re.search(r'pic|img|image|photo', g, re.I)), None)
            val = [{pic: src['url']}] if pic else None
        if val in (None, '') and simple(ft[0]) in STRS and re.match(r'(start|begin|end)Time$', fname, re.I):
            val = '18:00' if fname.lower().startswith('end') else '08:00'  # a String start/end time: "HH:mm"
        out[key] = shape(val, ft, fctx, fbnd, mode, depth + 1, seen + (c.fqcn,))
    return out


COMMON = {'id', 'dateline', 'status', 'type', 'name', 'remark', 'userId', 'data', 'msg', 'code'}


def is_object(t, ctx, bnd):
    """The class that type t names, when it is an object with fields (not a list, value or map)."""
    while t[0] in bnd:
        t, ctx, bnd = bnd[t[0]]
    if t[2] or simple(t[0]) in LISTS | MAPS | ANY | INTS | FLOATS | BOOLS | STRS | DATES:
        return None
    c = resolve(t[0], ctx)
    return c if c is not None and c.kind == 'class' and all_fields(c, {}) else None


def held_flat(src, t, ctx, bnd, mode):
    """Whether a record holds an object of type t flat: half or more of its own names (beyond id, name, status...)."""
    c = is_object(t, ctx, bnd)
    own = {g if mode == 'gson' else j for _, _, g, j, _, _ in all_fields(c, {})} - COMMON if c else set()
    return len(own) >= 2 and 2 * len(own & set(src)) >= len(own)


def all_fields(c, bnd):
    out, guard = [], 0
    while c is not None and guard < 8:
        out.extend((ft, fn, gn, jn, c, bnd) for ft, fn, gn, jn in c.fields)
        if not c.parent:
            break
        pt = parse_type(c.parent)
        p = resolve(pt[0], c)
        if p is not None:
            bnd = dict(zip(p.tparams, [(a, c, bnd) for a in pt[1]]))
        c, guard = p, guard + 1
    return out


def list_field(t, ctx):
    """For a page-like class (an object holding a list), the name and element type of that list."""
    c = resolve(t[0], ctx) if simple(t[0]) not in ANY | INTS | FLOATS | STRS | BOOLS | LISTS | MAPS else None
    if c is None or c.kind != 'class':
        return None
    for ft, fname, gname, jname, fctx, fbnd in all_fields(c, dict(zip(c.tparams, [(a, ctx, {}) for a in t[1]]))):
        while ft[0] in fbnd:
            ft, fctx, fbnd = fbnd[ft[0]]
        if simple(ft[0]) in LISTS or ft[2]:
            return gname, jname, ft, fctx
    return None


def list_names(t, ctx):
    """The names of the list fields of a class."""
    c = resolve(t[0], ctx)
    if c is None or c.kind != 'class':
        return set()
    return {g for ft, _, g, _, _, _ in all_fields(c, {}) if simple(ft[0]) in LISTS or ft[2]}


def field_names(t, ctx):
    c = resolve(t[0], ctx)
    if c is None or c.kind != 'class':
        return set()
    return {g for _, _, g, _, _, _ in all_fields(c, {})}


# ---------------------------------------------------------------- routes from api/*.java

METHOD_RE = re.compile(r'((?:@\w+(?:\s*\([^()]*\))?\s*)+)(?:public\s+)?(?:Observable|Call|Flowable|Single)\s*<(.*?)>\s+(\w+)\s*\((.*?)\)\s*;', re.S)
ROUTES = []


class Route:
    def __init__(self, verb, path, ret, name, params, ctx):
        self.verb, self.ret, self.name, self.params, self.ctx = verb, ret, name, params, ctx
        self.path = ('/' + path.strip().lstrip('/')) if path is not None else None
        self.pattern = None
        if self.path is not None:
            rx = re.sub(r'\\\{(\w+)\\\}', r'(?P<\1>[^/]+)', re.escape(self.path))
            self.pattern = re.compile('^' + rx + '/?$')
            self.literals = len([s for s in self.path.split('/') if s and '{' not in s])
        self.kind = classify(self)
        self.key = resource_key(self.path or '')


def load_routes():
    for f in sorted(os.listdir(API_DIR)):
        if not f.endswith('.java'):
            continue
        with open(os.path.join(API_DIR, f), encoding='utf-8') as fh:
            text, strings = clean_java(fh.read())
        ctx = CLASSES.get('com.braretia.android.api.' + f[:-5])
        for m in METHOD_RE.finditer(text):
            am = re.search(r'@(GET|POST|PUT|DELETE|PATCH)\s*(?:\(\s*(?:value\s*=\s*)?"(\d+)"\s*\))?', m.group(1))
            if not am:
                continue
            params = []
            for p in split_top(m.group(4)):
                pa = re.search(r'@(Path|Query|Field|Part|Body|Url|QueryMap|PartMap|FieldMap)\s*(?:\(\s*(?:value\s*=\s*)?"(\d+)"[^)]*\))?', p)
                words = ANNOT_RE.sub(' ', p).split()
                if pa:
                    params.append((pa.group(1), strings[int(pa.group(2))] if pa.group(2) else (words[-1] if words else '')))
            path = strings[int(am.group(2))] if am.group(2) else None
            r = Route(am.group(1), path, parse_type(m.group(2)), m.group(3), params, ctx)
            r.stream = '@Streaming' in m.group(1)
            ROUTES.append(r)
    OWN.update(r.key for r in ROUTES if r.kind == 'write')
    for r in ROUTES:  # the names of the (element) type that each read gives
        t = envelope(r.ret)[1]
        if r.kind == 'read' and is_list(t):
            t = (t[0], t[1], t[2] - 1) if t[2] else (t[1][0] if t[1] else ('Object', [], 0))
        if r.kind == 'read':
            READS.setdefault(r.key, set()).add(frozenset(field_names(t, r.ctx)))


def words(s):
    return [w.lower() for w in re.findall(r'[A-Z]?[a-z0-9]+|[A-Z]+(?![a-z])', s)]


WRITE = {'save', 'add', 'create', 'submit', 'update', 'insert', 'upload', 'put', 'apply', 'commit', 'send', 'agree',
         'refuse', 'reply', 'change', 'modify', 'bind', 'clock', 'remark', 'register', 'confirm', 'back', 'review',
         'evaluate', 'random', 'distribution', 'purchase', 'merge', 'draft', 'drafts', 'verify', 'rest'}
DELETE = {'delete', 'del', 'remove', 'invalide', 'cancel', 'unbind', 'un', 'quit', 'dismiss', 'delee'}
READ = {'list', 'page', 'get', 'detail', 'details', 'info', 'item', 'query', 'search', 'select', 'all', 'mine', 'down',
        'down1', 'dowload', 'load', 'find', 'json', 'vo', 'by', 'api', 'app', 'awp', 'r'}
STRIP = READ | {'save', 'add', 'create', 'submit', 'update', 'insert', 'upload', 'put', 'commit', 'modify', 'change',
                'send', 'apply'} | DELETE
LISTING = {'list', 'page', 'search', 'query', 'select', 'stat'}
PAGING = {'page', 'pagesize', 'pageindex', 'pageno', 'limit', 'size', 'offset', 'currenttime'}


def classify(r):
    segs = [words(s) for s in (r.path or '').split('/') if '{' not in s and words(s)]
    pw, nw = {w for ws in segs for w in ws}, words(r.name)
    if {ws[0] for ws in segs} & DELETE or (nw and nw[0] in DELETE):
        return 'delete'
    if r.verb == 'GET':
        return 'read'
    if any(k == 'Part' for k, _ in r.params) or (pw & WRITE and not pw & LISTING):
        return 'write'
    return 'write' if set(nw) & WRITE and not pw & LISTING else 'read'


def resource_key(path):
    segs = []
    for s in path.split('/'):
        if not s or '{' in s:
            continue
        ws = [w for w in words(s) if w not in STRIP]
        if ws:
            segs.append(''.join(ws))
    return '/'.join(segs)


def find_routes(verb, path, form_keys):
    path = urllib.parse.unquote(path).rstrip()
    hits = []
    for r in ROUTES:
        if r.verb != verb or r.pattern is None:
            continue
        m = r.pattern.match(path)
        if m:
            hits.append((r, {k: urllib.parse.unquote(v) for k, v in m.groupdict().items()}))
    if hits:
        best = max(r.literals for r, _ in hits)
        return [(r, p) for r, p in hits if r.literals == best]
    # a @Url route: the one whose field names the request carries
    dyn = [r for r in ROUTES if r.verb == verb and r.path is None]
    dyn.sort(key=lambda r: -len({n for k, n in r.params if k in ('Field', 'Part')} & form_keys))
    if dyn and ({n for k, n in dyn[0].params if k in ('Field', 'Part')} & form_keys or 'file' in form_keys):
        return [(dyn[0], {})]
    return []


# ---------------------------------------------------------------- the store

SEED = {}
STORE = {}          # resource key -> list of records
OWN = set()         # the keys that write routes fill
READS = {}          # resource key -> the field names of the types its read routes give
HELD = {}           # resource key -> name -> the values that the seed's records held (a list filter's choices)
MEDIA = {}          # name -> (content type, bytes)
FILES = {}          # md5 -> the record of an upload of those bytes (a lookup by md5 finds it)
ZIPPED = {}         # file name -> (its path, bytes): the other files of uploaded zips (a store's images)
TOKENS = {}         # access token -> user id
ENTERPRISES = []    # the seed's enterprise and those registered on the stand-in
IDS = itertools.count(int(time.time()) % 100000 * 10 + 5000)


def next_id():
    return next(IDS)


def users():
    return SEED.get('users', [])


def user_by_id(uid):
    for u in users():
        if str(u['id']) == str(uid):
            return u
    return None


def is_idish(name):
    return name == 'id' or name.endswith('Id') or name.endswith('id') or name.endswith('Ids')


def overlap(a, fields):
    return len((set(a) & fields) - COMMON)


def candidates(key, fields, exact_only=False):
    """A read gets its own collection (the one its write route or the seed fills; none stored: nothing). A read with
    none of its own gets that of the resource it is part of: its parent path, not a namespace of other written
    resources (pms/salesman for pms/salesman/attendance, tally for tally/daily), or one of the same last part
    (bill/flow/drafts for bill/drafts) or kept in the shape this read gives (a record's names, its lists and those that
    no seed record held aside, among the type's, half of them or more: pms/activitysalary for pms/approvalactivity),
    unless that collection's own reads give another type."""
    if key in STORE or key in OWN:
        return [key] if key in STORE else []
    if exact_only or not key or not fields:
        return []
    parts = key.split('/')
    scored = []
    for k, recs in STORE.items():
        ks = k.split('/')
        if not recs or ks[0] != parts[0]:
            continue
        parent = parts[:len(ks)] == ks and not any(o.startswith(k + '/') for o in OWN)
        names = [{n for n, v in r.items() if not isinstance(v, list) and n in HELD.get(k, r)} - {'id', 'dateline', 'userId'}
                 for r in recs]  # a seeded collection's names as the seed held them (a decision's comment aside)
        shaped = any(n and n <= fields and 2 * len(n) >= len(fields) for n in names)
        alike = (ks[-1] == parts[-1] or shaped) and frozenset(fields) in READS.get(k, {frozenset(fields)})
        ov = max(overlap(r, fields) for r in recs)
        if ov >= 1 and (parent or alike):
            common = len(os.path.commonprefix([ks, parts]))
            # ties: most shared names, then the main collection before an action's (bill/flow before bill/flow/agree)
            scored.append((common * 10 + ov, max(len(set(r) & fields) for r in recs), -k.count('/'), k))
    scored.sort(reverse=True)
    return [k for _, _, _, k in scored[:1]]


def same(a, b):
    return a not in (None, '') and str(a) == str(b)


def points_at(rec, x, whole=False):
    """Whether a request names record x: it carries id-ish values (the sender's userId aside), each of them x's; whole:
    and each other value that x holds (a read's storeCode, arrangeDay...)."""
    ids = [(k, v) for k, v in rec.items() if is_idish(k) and k != 'userId' and v not in (None, '', [], {})]
    return bool(ids) and all(same(x.get(k), v) for k, v in ids) and not (whole and any(
        k in x and not same(x[k], v) for k, v in rec.items() if k.lower() not in PAGING and v not in (None, '')))


def named(key, rec, own=False, fields=frozenset()):
    """The record that a request names in the collection its action is on (one of the namespace whose last part holds
    the other's: pms/acceptreceivingnote acts on pms/receivingnote, pms/review on pms/pmssalesmanreview), or with own,
    in any collection of the namespace (a detail asked for by the ids of a record kept under another resource): of
    those it names, the one holding most of the type's fields."""
    ns, last = key.split('/')[0], key.split('/')[-1]
    recs = [x for k, xs in STORE.items() if k != key and k.split('/')[0] == ns
            and (own or last in k.split('/')[-1] or k.split('/')[-1] in last) for x in xs]
    return fittest([x for x in recs if points_at(rec, x, own)], fields) or fittest(
        [x for x in recs if points_at(rec, x)], fields)


def referring(key, params, fields):
    """The latest record of the namespace that holds a detail's asked id under another id name of the type read (an
    evaluation's dailyRecordId: getEvaluateInfo?id= names the daily record it grades)."""
    names = {n for n in fields if is_idish(n) and n != 'id'}
    return next((x for k, xs in STORE.items() if k.split('/')[0] == key.split('/')[0] for x in reversed(xs)
                 if any(same(x.get(n), params.get('id')) for n in names)), None)


def named_row(key, rec):
    """The row of a namespace record's list that an action names by its id (a receipt's line, an attendance's punch),
    in a record that its other id-ish values (the receipt's receivingId), where it holds them, name."""
    ids = [(k, v) for k, v in rec.items() if is_idish(k) and k not in ('id', 'userId') and v not in (None, '')]
    return next((y for k, xs in STORE.items() if k.split('/')[0] == key.split('/')[0] for x in xs
                 if all(same(x[n], v) for n, v in ids if n in x) for v in x.values() if isinstance(v, list)
                 for y in v if isinstance(y, dict) and same(y.get('id'), rec.get('id'))), None)


def fittest(recs, fields):
    return max(recs, key=lambda x: len(fields & set(x))) if recs else None


def nested_rows(key, rec):
    """For a post of lists of rows where one list's rows name another's by its singular + Id (lineStores' lineId: lines,
    a line upload): those rows, each holding the rows that name it under the list field of the resource's read type
    that they fill (VisitlineDto.stores); else None."""
    lists = {k: v for k, v in rec.items() if isinstance(v, list) and v and all(isinstance(x, dict) for x in v)}
    for pk, parents in lists.items():
        ref = re.sub(r's$', '', pk) + 'Id'
        for ck, kids in lists.items():
            if ck == pk or not all(ref in x for x in kids):
                continue
            for r in ROUTES:
                et = envelope(r.ret)[1]
                et = (et[0], et[1], et[2] - 1) if et[2] else (et[1][0] if is_list(et) and et[1] else et)
                c = is_object(et, r.ctx, {}) if r.key == key and r.kind == 'read' else None
                name = next((g for ft, _, g, _, fctx, fbnd in all_fields(c, {}) if c and simple(ft[0]) in LISTS and ft[1]
                             and held_flat(kids[0], ft[1][0], fctx, fbnd, 'gson')), None) if c else None
                if name:
                    return [dict(p, **{name: [x for x in kids if same(x[ref], p.get('id'))]}) for p in parents]
    return None


def apply_write(r, rec, whole=False):
    rows = [v for v in rec.values() if isinstance(v, list) and v and all(isinstance(x, dict) for x in v)]
    nested = None if whole else nested_rows(r.key, rec)
    if nested:
        base = {k: v for k, v in rec.items() if not any(v is x for x in rows)}
        return [apply_write(r, dict(base, **x), True)[0] for x in nested]
    if not whole and len(rows) == 1 and all(not isinstance(v, (list, dict)) for v in rec.values() if v is not rows[0]):
        base = {k: v for k, v in rec.items() if v is not rows[0]}
        return [apply_write(r, dict(base, **x))[0] for x in rows[0]]
    with LOCK:
        coll = STORE.setdefault(r.key, [])
        target = None
        for name, val in list(rec.items()):
            if is_idish(name) and val not in (None, ''):
                target = next((x for x in coll if same(x.get('id'), val) and (name == 'id' or name in x or True)), None)
                if target is not None and name != 'id' and name not in target and not same(target.get('id'), val):
                    target = None
                if target is not None:
                    break
        if target is None and r.key not in READS:  # an action on another collection's record (a receipt accepted)
            target = named(r.key, rec) or named_row(r.key, rec)  # or on a row of one (a receipt line's abnormal count)
        elif target is None and 'update' in words(r.name) and rec.get('id') in (None, '', 0, '0'):
            # an update posting no id of its own names its record by any id-ish value (a promoter by openid)
            ids = [(k, v) for k, v in rec.items() if is_idish(k) and k != 'userId' and v not in (None, '')]
            target = next((x for x in coll if any(same(x.get(k), v) for k, v in ids)), None)
            if target is None and ids:  # one that another collection holds joins this one (an approved applicant)
                rec = dict(named(r.key, rec, True) or {}, **rec)
        many = next(((k[:-1], [str(x) for x in v]) for k, v in rec.items()
                     if k.endswith('ids') and k != 'userIds' and isinstance(v, list)), None)
        rows = [x for x in coll if many and str(x.get(many[0])) in many[1]]
        if target is None and rows:  # a post naming records by a list of their ids (a hand-over's openids) changes them
            for x in rows:
                x.update({k: v for k, v in rec.items() if k != 'id'})
            return rows
        if target is not None:
            target.update({k: v for k, v in rec.items() if k != 'id'})
            return [target]
        if rec.get('id') in (None, '', 0, '0'):
            rec['id'] = next_id()
        rec.setdefault('dateline', int(time.time()))
        coll.append(rec)
        return [rec]


def apply_delete(r, params):
    ids = [(k, v) for k, v in params.items() if is_idish(k) and v not in (None, '')]
    removed = []
    with LOCK:
        keys = [r.key] if r.key in STORE else [k for k in STORE if k.split('/')[0] == r.key.split('/')[0]]
        for k in keys:
            keep = []
            for x in STORE[k]:
                hit = any(same(x.get('id'), v) or same(x.get(n), v) for n, v in ids
                          for v in (str(v).split(',') if isinstance(v, str) else [v]))
                (removed if hit else keep).append(x)
            STORE[k] = keep
    return removed[0] if removed else {k: v for k, v in params.items() if k.lower() not in PAGING}


def read_list(r, params, et, ctx):
    fields = field_names(et, ctx)
    out = []
    ids = [x for x in str(params.get('ids') or '').split(',') if x]
    with LOCK:
        keys = candidates(r.key, fields)
        if ids and not keys and r.key.split('/')[0] in STORE:  # the given records of the resource
            keys = [r.key.split('/')[0]]
        for k in keys:
            out.extend(filtered(k, STORE[k], params))
    for n, v in params.items():
        if (is_idish(n) or n.endswith('Code')) and v not in (None, '') and any(n in x for x in out):
            out = [x for x in out if same(x.get(n), v)]
    if ids:
        out = [x for x in out if str(x.get('id')) in ids]
    if len(out) == 1 and points_at(params, out[0]) and not held_flat(out[0], et, ctx, {}, 'gson'):
        rows = [x for x in out[0].values() if isinstance(x, list) and x and isinstance(x[0], dict)
                and held_flat(x[0], et, ctx, {}, 'gson')]  # the rows of the record that the read names
        out = rows[0] if rows else out
    return paged(sorted(out, key=lambda x: -int(x.get('dateline', 0) or 0)), params)


def filtered(key, recs, params):
    """A list's filter object (a JSON query parameter: {"status": "2", "name": "Li"}) keeps the records that hold its
    values (a text contained). An empty value, a name that a record lacks or a number that the collection never held
    (an "all" choice: 0, 3...) keeps the record."""
    for q in params.values():
        q = as_json(q) if isinstance(q, str) and q.startswith('{') else None
        for n, v in q.items() if isinstance(q, dict) else ():
            v = str(v) if v not in (None, '') and not isinstance(v, (list, dict)) else None
            num = v is not None and re.fullmatch(r'-?\d+', v)
            if v is None or num and v not in HELD.get(key, {}).get(n, set()) | {str(x.get(n)) for x in recs}:
                continue
            recs = [x for x in recs if n not in x or (str(x[n]) == v if num else v in str(x[n]))]
    return recs


def paged(out, params):
    size = next((int(params[k]) for k in ('pageSize', 'limit', 'size') if str(params.get(k, '')).isdigit()), 0)
    if size:
        if str(params.get('offset', '')).isdigit():
            start = int(params['offset'])
        else:
            page = next((int(params[k]) for k in ('page', 'pageIndex', 'pageNo') if str(params.get(k, '')).isdigit()), 1)
            start = max(page - 1, 0) * size
        out = out[start:start + size]
    return out


def read_one(r, params, t, ctx):
    ids = [(k, v) for k, v in params.items() if is_idish(k) and v not in (None, '')]
    fields = field_names(t, ctx)
    with LOCK:
        recs = [x for k in candidates(r.key, fields) for x in reversed(STORE[k])]
        x = fittest([x for x in recs if points_at(params, x, True)], fields) or next(
            (x for x in recs if not ids or any(same(x.get('id'), v) or same(x.get(n), v) for n, v in ids)), None) \
            or referring(r.key, params, fields) or named(r.key, params, True, fields)
    return x if x is not None else {k: v for k, v in params.items() if k.lower() not in PAGING}


# ---------------------------------------------------------------- answers

def envelope(t):
    """Splits a return type into (wrapper, inner type): ApiResponse<T> is the envelope."""
    if simple(t[0]) == 'ApiResponse':
        return 'api', (t[1][0] if t[1] else ('Object', [], 0))
    return 'bare', t


def is_list(t):
    return bool(t[2]) or simple(t[0]) in LISTS


def answer(route, params, rec_in, user):
    """The JSON value of one route for one request."""
    wrap, t = envelope(route.ret)
    ctx = route.ctx
    rows = None
    if route.kind == 'write':
        rows = apply_write(route, rec_in)
        data = rows[0]
    elif route.kind == 'delete':
        data = apply_delete(route, params)
    else:
        data = None
    if data is None or is_list(t) or list_field(t, ctx):
        if is_list(t):
            et = (t[0], t[1], t[2] - 1) if t[2] else (t[1][0] if t[1] else ('Object', [], 0))
            data = read_list(route, params, et, ctx) if route.kind == 'read' else (rows or [data])
        elif route.kind == 'read' and list_field(t, ctx) and is_listing(route):
            gname, jname, lt, lctx = list_field(t, ctx)
            et = lt[1][0] if lt[1] else (lt[0], [], max(lt[2] - 1, 0))
            lists = list_names(t, ctx)
            whole = [x for x in read_list(route, {k: v for k, v in params.items() if k.lower() not in PAGING}, t, ctx)
                     if lists & set(x)]
            items = [] if whole else read_list(route, params, et, lctx)
            data = whole[0] if whole else {gname: items}
            for n in field_names(t, ctx):
                if not whole and ('total' in n.lower() or n in ('count', 'size')):
                    data[n] = len(items)
                elif not whole and n not in COMMON and n in (user_by_id(user) or {}):  # the caller's (userType: role)
                    data[n] = user_by_id(user)[n]
        elif data is None:
            part = carried(t, ctx)  # a bare answer {status, msg, data}: the record goes in data
            data = read_one(route, params, part[1] if part else t, part[2] if part else ctx)
            data = {part[0]: data} if part and part[0] not in data else data
    if simple(t[0]) in STRS and isinstance(data, dict):  # a bare upload's answer is empty: nothing went wrong
        data = '' if wrap == 'bare' and route.kind == 'write' else str(data.get('id', 'ok'))
    if simple(t[0]) == 'Object' and wrap == 'bare' and route.kind == 'write':  # read as a String (submitMipStoreLocation)
        data = ''
    if simple(t[0]) in BOOLS and wrap == 'bare':
        data = True
    out = shape(data, t, ctx)
    if isinstance(out, dict) and wrap == 'bare':
        names = set(out)
        if 'status' in names and ({'msg', 'message', 'data'} & names):
            out['status'] = 200
            out['msg' if 'msg' in names else 'message'] = out.get('msg') or out.get('message') or 'ok'
        if 'success' in names:
            out['success'] = True
    if wrap == 'api':
        return {'success': True, 'errorCode': 200, 'errorMessage': '', 'data': out}
    return out


def carried(t, ctx):
    """For a bare answer type {status, msg, data: object}: the name, type and context of the object it carries."""
    c = is_object(t, ctx, {})
    fields = {g: (ft, fctx) for ft, _, g, _, fctx, _ in all_fields(c, {})} if c else {}
    if 'status' in fields and 'data' in fields and is_object(fields['data'][0], fields['data'][1], {}):
        return 'data', fields['data'][0], fields['data'][1]
    return None


def is_listing(route):
    names = {n.lower() for k, n in route.params if k in ('Path', 'Query', 'Field')}
    return bool(names & PAGING) or 'list' in words(route.path or '') + words(route.name) \
        or not any(is_idish(n) for n in names)


def merge_answers(answers):
    out = answers[0]
    for a in answers[1:]:
        if isinstance(out, dict) and isinstance(a, dict):
            for k, v in a.items():
                if out.get(k) in (None, '', [], {}, 0) or (isinstance(out.get(k), dict) and isinstance(v, dict)):
                    out[k] = merge_answers([out[k], v]) if isinstance(out.get(k), dict) and isinstance(v, dict) else v
    return out


def save_upload(filename, ctype, data):
    fid = next_id()
    name = '%d_%s' % (fid, re.sub(r'[^\w.\-]', '_', os.path.basename(filename or 'file')) or 'file')
    url = MEDIA_URL + name
    rec = {'id': fid, 'url': url, 'fileName': filename, 'filePath': url, 'fileSize': len(data),
           'dateline': int(time.time()), 'category': 1, 'md5': hashlib.md5(data).hexdigest()}
    with LOCK:
        MEDIA[name] = (ctype or mimetypes.guess_type(name)[0] or 'application/octet-stream', data)
        FILES[rec['md5']] = rec
    return rec


def unzipped(data):
    """The JSON file of an uploaded zip (data.json), or None; its other files (a store's images: qqjtec/<name>) are
    kept by name with their path."""
    try:
        with zipfile.ZipFile(io.BytesIO(data)) as z:
            name = next((n for n in z.namelist() if n.endswith('.json')), None)
            with LOCK:
                ZIPPED.update((os.path.basename(n), (n, z.read(n))) for n in z.namelist() if n != name and n[-1] != '/')
            return json.loads(z.read(name).decode('utf-8')) if name else None
    except (zipfile.BadZipFile, ValueError):
        return None


def keep_unzipped(route, posted):
    """Keeps an uploaded zip's lists of new rows (a store's mipstore, storeContacts, storeImages) in the form of the
    collection's records: each row of the list named after their object part (mipstore: store) a record, holding the
    rows of the other lists that point at it in its list of that name's end (contacts, images). Each row gets a new id,
    a store its code (S and the id, as the seed's); a row with the id of a kept record (a store changed) replaces that
    record and keeps its id. Answers per list each row's appId (the id posted), serverId, code and the new ids it points
    at (external); None where the collection keeps no records with an object part."""
    lists = {n: v for n, v in posted.items() if isinstance(v, list)} if isinstance(posted, dict) else {}
    with LOCK:
        form = next((x for x in STORE.get(route.key, []) if any(isinstance(v, dict) for v in x.values())), {})
        part, main = next(((p, n) for p, v in form.items() if isinstance(v, dict) for n in lists
                           if n.lower().endswith(p.lower())), (None, None))
        if part is None:
            return None
        kept = {str(x[part].get('id')): x for x in STORE[route.key] if isinstance(x.get(part), dict)}
        new = {str(r.get('id')): kept[str(r.get('id'))][part]['id'] if str(r.get('id')) in kept else next_id()
               for r in lists[main]}
        out = {}
        for n, rows in lists.items():
            for r in rows:
                app = r.get('id')
                ext = {k: new[str(v)] for k, v in r.items() if is_idish(k) and k != 'id' and str(v) in new}
                r.update(ext, id=new[str(app)] if n == main else next_id())
                if n == main:
                    r['code'] = r.get('code') or 'S%d' % r['id']
                    r['sapCode'] = r.get('sapCode') or r['code']
                out.setdefault(n, []).append({'appId': app, 'serverId': r['id'], 'code': r.get('code'),
                                              'sapCode': r.get('sapCode'), 'external': ext})
        for r in lists[main]:
            rec = {k: r[k] for k, v in form.items() if k in r and not isinstance(v, (dict, list))}
            rec.update({k: [x for n, rows in lists.items() if n.lower().endswith(k.lower()) for x in rows
                            if any(is_idish(f) and f != 'id' and same(v, r['id']) for f, v in x.items())]
                        for k, v in form.items() if isinstance(v, list)}, dateline=int(time.time()))
            rec[part] = {k: v for k, v in r.items() if not isinstance(v, list)}  # its rows are the record's lists
            if str(r['id']) in kept:
                STORE[route.key].remove(kept[str(r['id'])])
            STORE[route.key].append(rec)
    return out


def parse_multipart(body, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    fields, files = {}, []
    if not m:
        return fields, files
    for part in body.split(b'--' + m.group(1).encode())[1:]:
        if part.startswith(b'--'):
            break
        head, _, data = part.partition(b'\r\n\r\n')
        data = data[:-2] if data.endswith(b'\r\n') else data
        head = head.decode('utf-8', 'replace')
        name = re.search(r'\bname="([^"]*)"', head)
        fname = re.search(r'filename="([^"]*)"', head)
        pct = re.search(r'Content-Type:\s*([^\r\n]+)', head, re.I)
        if fname:
            files.append((name.group(1) if name else 'file', fname.group(1), pct.group(1) if pct else None, data))
        elif name:
            fields[name.group(1)] = as_json(data.decode('utf-8', 'replace'))
    return fields, files


def sync_data(uid):
    """The DataSync body: enterprise, departments, users, staff and groups from the seed and the store."""
    me = user_by_id(uid) or (users()[0] if users() else {})
    ent = enterprise_of(me)
    mates = [u for u in users() if same(u.get('enterpriseId'), ent.get('id'))]
    us, staff = [], []
    for u in mates:
        us.append(dict(u, relation={'starFlag': u['id'] in me.get('starred', [])}, password=None))
        staff.append(dict(u, userId=u['id'], enterpriseId=ent.get('id', 0)))
    groups, members = [], []
    with LOCK:
        for g in GROUPS.values():
            if int(uid or 0) in g['members']:
                groups.append(dict(g, userCnt=len(g['members'])))
                members.extend({'groupId': g['id'], 'userId': m, 'username': (user_by_id(m) or {}).get('name', ''),
                                'role': 1 if m == g['owner'] else 0, 'created': g['dateline']} for m in g['members'])
    depts = [dict(d, staffCount=sum(1 for u in mates if d['id'] in u.get('departments', [])))
             for d in SEED.get('departments', []) if same(d.get('enterpriseId'), ent.get('id'))]
    v = int(time.time())
    return {'content': {'enterprise': ent, 'department': depts, 'user': us, 'staff': staff,
                        'profile': dict(me, password=None), 'groupInfo': groups, 'groupMember': members,
                        'appCategory': [], 'microApp': list(STORE.get('microapp', [])), 'groupStting': [], 'deletes': {}},
            'version': {k: v for k in ('appCategory', 'contacts', 'department', 'enterprise', 'group', 'groupMember',
                                       'groupSetting', 'message', 'microApp', 'profile', 'staff')}}


def visited_employees(uid):
    """The staff that a 协访 can be with (VisitEmployee): the caller's enterprise's users but the caller."""
    me = user_by_id(uid) or {}
    return [dict(u, id=u.get('staffId'), userId=u['id'], username=u.get('name'), workNo=u.get('jobNo'),
                 mobile=u.get('phone'), duty=u.get('position'), password=None) for u in users()
            if same(u.get('enterpriseId'), me.get('enterpriseId')) and not same(u['id'], uid)]


def enterprise_of(u):
    return next((e for e in ENTERPRISES if same(e.get('id'), (u or {}).get('enterpriseId'))), {})


def find_user(account):
    return next((x for x in users() if account and account in (x.get('phone'), x.get('jobNo'), x.get('uid'))), None)


def check_login(phone, password, model=None):
    """Returns (code, user): 1 success, 10004 no such user, 10001 wrong password, 10003 disabled; with the
    phone model of a device log-in, 10022 bound to another device, 10006 a new device."""
    u = find_user(phone)
    if u is None:
        return 10004, None
    if str(password).lower() != u.get('password'):
        return 10001, None
    if u.get('disabled'):
        return 10003, u
    if model is not None and u.get('boundDevice') not in (None, model):
        return 10022, u
    if model is not None and 'devices' in u and model not in u['devices']:
        return 10006, u
    return 1, u


SMS = {}            # phone -> the last code sent to it
NEW_DEVICES = {}    # the code of a new-device log-in (NEWDEVICE's body) -> phone


def send_sms(phone):
    code = '%06d' % random.randrange(1000000)
    with LOCK:
        SMS[str(phone)] = code
    log('sms code for %s : %s' % (phone, code))


def sms_ok(phone, code):
    return bool(code) and SMS.get(str(phone)) == str(code).strip()


def api_result(ok, code=10007, message='验证码错误'):
    return {'success': ok, 'errorCode': 200 if ok else code, 'errorMessage': '' if ok else message, 'data': 'ok' if ok else None}


def sms_route(path, q):
    """The routes that send or check sms codes (and those that need one), or None for another path."""
    if path in ('/enterprise/register/sms/code', '/password/sms', '/api/app/captcha/phone'):
        send_sms(q.get('phone'))
        return {'status': 200, 'msg': '验证码已发送'} if path.startswith('/api/') else api_result(True)
    if path == '/user/sms/newdev':
        phone = NEW_DEVICES.get(str(q.get('code')))
        if phone is None:
            return api_result(False, 10004, 'no such log-in')
        send_sms(phone)
        return api_result(True)
    if path in ('/enterprise/register/sms/verify', '/password/verify', '/password/change'):
        if not sms_ok(q.get('phone'), q.get('captcha')):
            return api_result(False)
        if path == '/password/change':
            u = find_user(q.get('phone'))
            if u is None:
                return api_result(False, 10004, 'no such user')
            with LOCK:
                u['password'] = str(q.get('password')).lower()
        return api_result(True)
    if path == '/api/app/phone':  # the account's phone, where its codes go
        u = find_user(q.get('uid'))
        return {'status': 200, 'msg': u['phone']} if u else {'status': 500, 'msg': '用户不存在'}
    if path in ('/api/app/rest/phone', '/api/app/bind', '/api/app/unbind'):
        u = find_user(q.get('uid'))
        if u is None:
            return {'status': 500, 'msg': '用户不存在'}
        if not sms_ok(u['phone'] if 'rest' in path else q.get('securePhoneNum'), q.get('checkCode')):
            return {'status': 500, 'msg': '验证码错误'}
        if q.get('password'):
            with LOCK:
                u['password'] = str(q['password']).lower()
        return {'status': 200, 'msg': '密码已重置' if q.get('password') else '操作成功'}
    return None


def md5(text):
    return hashlib.md5(str(text).encode()).hexdigest()


def enterprise_route(path, q, user):
    """Registering an enterprise with its admin, the caller's enterprise's invite code, cancelling it, and the
    log-in without password to an account of the caller's enterprise (switching accounts); None for another path."""
    if path in ('/enterprise/register/exists', '/enterprise/register/create'):
        reg = q if path.endswith('exists') else as_json(q.get('data'))
        reg = reg if isinstance(reg, dict) else {}
        if find_user(reg.get('phone')):
            return api_result(False, 10005, '该手机号已注册')
        if path.endswith('create'):
            with LOCK:
                ent = {'id': next_id(), 'name': reg.get('enterpriseName', ''), 'industry': reg.get('industry'), 'logo': '',
                       'address': reg.get('address', ''), 'phone': reg.get('phone'), 'password': md5(reg.get('password', ''))}
                ent['code'] = 'E%d' % ent['id']
                ENTERPRISES.append(ent)
                users().append({'id': next_id(), 'staffId': next_id(), 'uid': reg.get('phone'), 'phone': reg.get('phone'),
                                'name': reg.get('userName', ''), 'password': md5(reg.get('userPass', '')),
                                'adminFlag': True, 'roleCodes': [], 'enterpriseId': ent['id']})
        return api_result(True)
    me = user_by_id(user)
    ent = enterprise_of(me)
    if path == '/enterprise/invite/generate/code':
        if not ent:
            return api_result(False, 10004, '未登录')
        with LOCK:
            return dict(api_result(True), data=ent.setdefault('inviteCode', '%08d' % random.randrange(10 ** 8)))
    if path == '/enterprise/cancel':
        if not ent or not me.get('adminFlag'):
            return api_result(False, 10010, '无权注销企业')
        with LOCK:
            ENTERPRISES.remove(ent)
            SEED['users'][:] = [u for u in users() if not same(u.get('enterpriseId'), ent['id'])]
        return api_result(True)
    if path == '/api/appLogin':
        u = find_user(q.get('phone'))
        if not ent or u is None or not same(u.get('enterpriseId'), ent.get('id')):
            return {'status': 500, 'msg': '本企业没有此账号', 'data': ''}
        if u.get('disabled'):
            return {'status': 500, 'msg': '用户被禁用', 'data': ''}
        return {'status': 200, 'msg': 'ok', 'data': json.dumps(
            {'auth': {'accessToken': issue_token(u), 'expiresIn': 7200}, 'user': user_body(u)}, ensure_ascii=False)}
    return None


def issue_token(u):
    tok = hashlib.sha1(('%s-%s-%s' % (u['id'], time.time(), os.urandom(4).hex())).encode()).hexdigest()
    with LOCK:
        TOKENS[tok] = u['id']
    return tok


def user_body(u):
    return shape(dict(u, password=None, orgId=u.get('departments', [0])[0], staffStatus=1, status=1,
                      activeFlag=True, domain=enterprise_of(u).get('code', '')),
                 ('UserBody', [], 0), resolve('com.braretia.android.packet.response.body.UserBody', None), mode='fast')


def zipped(rows):
    """A download as a zip: the records as one JSON file (no file when there are none), then the files of uploaded zips
    that they name (a store image's imageName), at the paths they were uploaded under (qqjtec/<name>)."""
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, 'w') as z:
        if rows:
            text = json.dumps(rows, ensure_ascii=False)
            z.writestr('data.json', text)
            with LOCK:
                for path, data in [f for n, f in ZIPPED.items() if json.dumps(n, ensure_ascii=False) in text]:
                    z.writestr(path, data)
    return 'application/zip', buf.getvalue()


def seed_store(store):
    """Puts seed.json's collections in the store; "@today", "@today HH:MM" and "@today-N HH:MM" (N days before) become
    epoch seconds."""
    t = time.localtime()
    day = int(time.mktime((t.tm_year, t.tm_mon, t.tm_mday, 0, 0, 0, 0, 0, -1)))

    def value(v):
        if isinstance(v, dict):
            return {k: value(x) for k, x in v.items()}
        if isinstance(v, list):
            return [value(x) for x in v]
        d = re.fullmatch(r'@day([+-]\d+)?', v) if isinstance(v, str) else None
        if d:  # a date: the stand-in's day, or so many days from it
            return time.strftime('%Y-%m-%d', time.localtime(day + 43200 + int(d.group(1) or 0) * 86400))
        m = re.fullmatch(r'@today([+-]\d+)?(?: (\d\d):(\d\d))?', v) if isinstance(v, str) else None
        return day + int(m.group(1) or 0) * 86400 + int(m.group(2) or 0) * 3600 + int(m.group(3) or 0) * 60 if m else v
    for key, recs in store.items():
        for r in value(recs):
            r.setdefault('id', next_id())
            r.setdefault('dateline', int(time.time()))
            STORE.setdefault(key, []).append(r)
            for k, v in r.items():
                HELD.setdefault(key, {}).setdefault(k, set()).add(str(v))
    for b in STORE.get(BILLS, []):
        file_bill(b)


# ---------------------------------------------------------------- approvals: forms ("process") and bills

BILLS = 'bill/flow'                                   # the submitted bills, formSubmit's collection
BILL_STATUS = {'submitApproval': 8, 'refuseApproval': 3, 'cancelApproval': 2}   # done, rejected, withdrawn (as the cards read them)
HISTORY = {'submitApproval': '已同意', 'refuseApproval': '已拒绝', 'cancelApproval': '已撤销', None: '发起审批'}  # its labels
DRAFTS = 'bill/flow/drafts'                           # the saved drafts, formDraft's collection
BILL_LISTS = {
    'todo': lambda b, u: b.get('status') == 1 and same(b.get('approver'), u),
    'approved': lambda b, u: u in b.get('handledBy', []),
    'launch': lambda b, u: same(b.get('userId'), u),
    'copyToMe': lambda b, u: u in b.get('cc', []),
}


def form_of(pid):
    return next((p for p in STORE.get('process', []) if same(p.get('id'), pid)), {})


def file_bill(b, draft=False):
    """Fills a bill from its form and sender: the form's approver gets it as a task, in approval (1), its history
    starting with its sending; a draft takes the form's name, fields and buttons only. Both get the outline of what
    was filled in."""
    p, u = form_of(b.get('processId')), user_by_id(b.get('userId')) or {}
    b['formData'] = as_json(b.get('formData')) or {}
    for k, v in (('processName', p.get('name', '')), ('title', p.get('name', '')),
                 ('senderName', u.get('name', '')), ('senderAvatar', u.get('avatar', '')), ('form', p.get('form', [])),
                 ('btns', p.get('btns', [])), ('createTime', int(time.time()))) + (() if draft else (
                 ('approver', p.get('approver')), ('cc', p.get('cc', [])), ('handledBy', []), ('status', 1),
                 ('taskId', 'task-%s' % b['id']), ('startTime', int(time.time())),
                 ('history', [history_row(b.get('userId'), None, '', b.get('startTime'))]))):
        b.setdefault(k, v)
    rows = [r for r in outline_rows(b) if r[1]]  # its cards' outline: the first field filled in (事由：...), the next
    b['outline'] = {'title': '：'.join(rows[0][:2]) if rows else '', 'content': rows[1][0] if rows[1:] else '',
                    'highlight': rows[1][1] if rows[1:] else '', 'icon': p.get('icon', '')}  # one's name and value
    return b


def history_row(uid, action, opinion, when=None):
    """A row of a bill's history: who, the code that the history list labels the action with, the opinion, when."""
    u = user_by_id(uid) or {}
    return {'userId': uid, 'employee': {'name': u.get('name', ''), 'avatar': u.get('avatar', '')}, 'opinion': opinion,
            'status': label_code('ApprovalListHistoryAdapter', HISTORY[action]), 'dateline': when or int(time.time())}


def bill_of(bid):
    """The bill (or draft) of that id."""
    with LOCK:
        return next((x for k in (BILLS, DRAFTS) for x in STORE.get(k, []) if same(x.get('id'), bid)), None)


def bill_submit(route, params, rec, user):
    """A new bill, or a draft or a rejected bill sent again (billId): filed with its approver."""
    with LOCK:
        for key in (DRAFTS, BILLS):
            old = next((d for d in STORE.get(key, []) if same(d.get('id'), rec.get('billId'))), None)
            if old is not None:
                STORE[key].remove(old)
                rec = dict(old, **{k: v for k, v in rec.items() if v not in (None, '')})
        rec = dict(rec, id=rec.get('billId') or next_id(), status=1, handledBy=[])
        STORE.setdefault(BILLS, []).append(file_bill(rec))
    return 200, shape({'id': rec['id']}, route.ret, route.ctx)


def bill_deal(route, params, rec, user):
    """Passing or rejecting (the approver) or withdrawing (the sender) a bill in approval."""
    status = BILL_STATUS[route.name]
    with LOCK:
        b = next((x for x in STORE.get(BILLS, []) if same(x.get('id'), rec.get('billId'))), None)
        who = 'userId' if route.name == 'cancelApproval' else 'approver'
        if b is None or b.get('status') != 1 or not same(b.get(who), user):
            return 403, {'code': 403, 'message': '该审批已处理或无权处理'}
        b.update(status=status, completionTime=int(time.time()))
        if route.name != 'cancelApproval':  # a decision files it under the decider's done list; a withdrawal does not
            b['handledBy'].append(user)
        b.setdefault('history', []).append(history_row(user, route.name, rec.get('content', '')))
    return 200, {}


def bill_draft(route, params, rec, user):
    """A draft saved (again: its id), kept with its form's name, fields and buttons, as the drafts list shows it."""
    d = file_bill(apply_write(route, rec)[0], draft=True)
    return 200, shape({'id': d['id']}, route.ret, route.ctx)


def bill_history(route, params, rec, user):
    return 200, shape((bill_of(params.get('billId')) or {}).get('history', []), route.ret, route.ctx)


def shown(v):
    """A form value as the outline shows it: a choice's text, a file's name, a list's joined."""
    if isinstance(v, list):
        return '、'.join(shown(x) for x in v)
    return str(v.get('text') or v.get('name') or '') if isinstance(v, dict) else shape(v, ('String', [], 0))


def outline_rows(b):
    """A bill's form's fields filled in: (title, what was filled in as shown, type) each."""
    rows = []
    for f in b.get('form', []):
        props = as_json(f.get('props'))
        props = props if isinstance(props, dict) else {}
        name = props.get('widgetName') or f.get('widgetName')
        if name in b['formData']:
            rows.append((f.get('title'), shown(b['formData'][name]), props.get('xtype')))
    return rows


def bill_outline(route, params, rec, user):
    """A bill's outline: its form's fields, each with what was filled in."""
    b = bill_of(params.get('billId')) or {}
    rows = [{'title': t, 'value': v, 'type': x} for t, v, x in outline_rows(b)]
    return 200, shape({'data': [{'title': b.get('title', ''), 'detail': rows}]}, route.ret, route.ctx)


def bill_files(route, params, rec, user):
    """A bill's attachments: the uploads that its upload fields hold ({attrId, name, path, image, size})."""
    vals = (bill_of(params.get('billId')) or {}).get('formData', {}).values()
    files = [f for v in vals for f in (v if isinstance(v, list) else [v]) if isinstance(f, dict) and 'attrId' in f]
    return 200, shape([{'fileName': f.get('name'), 'fileSize': f.get('size'), 'url': f.get('path'),
                        'imageFlag': f.get('image'), 'fileType': os.path.splitext(str(f.get('name')))[1].lstrip('.')}
                       for f in files], route.ret, route.ctx)


def bill_reply(route, params, rec, user):
    """A reply kept with its author's name, avatar and staff id; the answer counts the bill's replies."""
    u = user_by_id(user) or {}
    apply_write(route, dict(rec, userName=u.get('name', ''), avatar=u.get('avatar', ''), employeeId=u.get('staffId')))
    with LOCK:
        n = sum(1 for x in STORE.get(route.key, []) if same(x.get('billId'), rec.get('billId')))
    return 200, shape({'replies': n}, route.ret, route.ctx)


def bill_list(route, params, rec, user):
    """A list's bills, those its filter keeps ({status, processId}): a bill's status is one of the codes its cards
    label (GetApprovalStatus: 0 to 9), its form one of the forms; another (全部: -1) keeps all."""
    with LOCK:
        HELD.setdefault(BILLS, {}).update(status={str(n) for n in range(10)},
                                          processId={str(p.get('id')) for p in STORE.get('process', [])})
        out = [b for b in filtered(BILLS, STORE.get(BILLS, []), params) if BILL_LISTS[route.name](b, user)]
    out.sort(key=lambda b: -int(b.get('startTime') or 0))
    return 200, shape({'records': paged(out, params), 'total': len(out)}, route.ret, route.ctx)


def bill_drafts(route, params, rec, user):
    """草稿箱: the caller's own drafts (of those its filter keeps), the latest first."""
    with LOCK:
        out = [d for d in filtered(DRAFTS, STORE.get(DRAFTS, []), params) if same(d.get('userId'), user)]
    out.sort(key=lambda d: -int(d.get('dateline') or 0))
    return 200, shape({'records': paged(out, params), 'total': len(out)}, route.ret, route.ctx)


def bill_count(route, params, rec, user):
    with LOCK:
        n = {k: sum(1 for b in STORE.get(BILLS, []) if f(b, user)) for k, f in BILL_LISTS.items()}
        drafts = sum(1 for d in STORE.get(DRAFTS, []) if same(d.get('userId'), user))
    return 200, shape({'todoSize': n['todo'], 'completeSize': n['approved'], 'mecreateSize': n['launch'],
                       'ccSize': n['copyToMe'], 'draftsSize': drafts}, route.ret, route.ctx)


def bill_form(route, params, rec, user):
    """A new bill's form (createForm: the form's fields and buttons) or a bill's or a draft's (todoForm, formEdit: with
    what was filled in)."""
    src = bill_of(params.get('billId')) or form_of(params.get('id'))
    return 200, shape({'form': src.get('form', []), 'formData': src.get('formData') or {}, 'btns': src.get('btns', [])},
                      route.ret, route.ctx)


BILL_ROUTES = dict({n: bill_list for n in BILL_LISTS}, formSubmit=bill_submit, sendApproval=bill_submit,
                   approvalCount=bill_count, createForm=bill_form, todoForm=bill_form, formEdit=bill_form,
                   formDraft=bill_draft, drafts=bill_drafts, toApprovalHistory=bill_history, formListDetail=bill_outline,
                   formAttchement=bill_files, approvalResponse=bill_reply, **{n: bill_deal for n in BILL_STATUS})


# ---------------------------------------------------------------- quick accounts (tally): figures of the entries

TALLY = 'tally'     # the entries /api/tally/save keeps: amount, type, day (yyyy-MM-dd), customerId or projectId, images


def tally_entries(user, day, type_id='0'):
    """The caller's entries of a day (or of a month: its yyyy-MM), of one type (0: all), each with the names of the
    type, customer and project it names (typeName: the name of its type's record), its type's icon, its type as typeId,
    its day as dateline, and its images' ids with their urls."""
    with LOCK:
        out = [dict(e) for e in STORE.get(TALLY, []) if same(e.get('userId'), user)
               and str(e.get('day', '')).startswith(day) and str(type_id) in ('0', str(e.get('type')))]
        for e in out:
            for n, key in (('type', 'tally/type'), ('customer', 'customer'), ('project', 'project')):
                ref = next((x for x in STORE.get(key, []) if same(x.get('id'), e.get(n + 'Id', e.get(n)))), {})
                e.setdefault(n + 'Name', ref.get('name', ''))
                if n == 'type':
                    e.setdefault('icon', ref.get('icon', ''))
            ids = as_json(e.get('images'))
            e.update(typeId=e.get('type'), images=[
                {'attachmentId': i, 'imageUrl': next((f['url'] for f in FILES.values() if same(f['id'], i)), '')}
                for i in (ids if isinstance(ids, list) else [])])
            if re.fullmatch(r'\d{4}-\d\d-\d\d', str(e.get('day'))):
                e['dateline'] = int(time.mktime(time.strptime(e['day'], '%Y-%m-%d')))
    return out


def amount(e):
    try:
        return float(e.get('amount') or 0)
    except (TypeError, ValueError):
        return 0.0


def tally_day(route, params, rec, user):
    """A day's entries of a type and their total."""
    rows = tally_entries(user, params.get('day', ''), params.get('type', '0'))
    return 200, shape({'total': round(sum(amount(e) for e in rows), 2), 'data': rows}, route.ret, route.ctx)


def tally_month(route, params, rec, user):
    """The month's days that have entries, each with their total."""
    days = {}
    for e in tally_entries(user, '%s-%02d' % (params.get('year'), int(params.get('month') or 0))):
        days[e['day']] = days.get(e['day'], 0) + amount(e)
    return 200, shape([{'date': d, 'amount': round(a, 2)} for d, a in sorted(days.items())], route.ret, route.ctx)


def tally_item(route, params, rec, user):
    e = next((e for e in tally_entries(user, '') if same(e.get('id'), params.get('id'))), {})
    return 200, shape(e, route.ret, route.ctx)


def tally_chart(route, params, rec, user):
    """A month's report (time: yyyy-MM): a column per expense type (title, wdigetName: its id), one row of the sums."""
    sums = {}
    for e in tally_entries(user, rec.get('time', '')):
        sums[str(e.get('type'))] = round(sums.get(str(e.get('type')), 0) + amount(e), 2)
    return 200, shape({'titles': columns(*tally_types()), 'data': [sums] if sums else []}, route.ret, route.ctx)


def columns(*cols):
    """A report's titles: (title, wdigetName, format) each, sorted in their order."""
    return [{'title': t, 'wdigetName': w, 'format': f, 'sort': i + 1} for i, (t, w, f) in enumerate(cols)]


def tally_types():
    """A report's column per expense type: its name, its id."""
    return [(t.get('name'), str(t['id']), '') for t in STORE.get('tally/type', [])]


def tally_year(route, params, rec, user):
    """A year's report (year): a row per month with entries, its sum (the column sorted first) and its month."""
    months = {}
    for e in tally_entries(user, '%s-' % rec.get('year', '')):
        months[e['day'][:7]] = round(months.get(e['day'][:7], 0) + amount(e), 2)
    return 200, shape({'titles': columns(('金额', 'amount', ''), ('月份', 'month', '')),
                       'data': [{'amount': a, 'month': m} for m, a in sorted(months.items())]}, route.ret, route.ctx)


def tally_days(route, params, rec, user):
    """A month's days (time: yyyy-MM): a row per day with entries, a column per expense type with its sum, and the day."""
    days = {}
    for e in tally_entries(user, rec.get('time', '')):
        row = days.setdefault(e['day'], dict({w: 0 for _, w, _ in tally_types()}, day=e['day']))
        row[str(e.get('type'))] = round(row.get(str(e.get('type')), 0) + amount(e), 2)
    return 200, shape({'titles': columns(*tally_types(), ('日期', 'day', 'yyyy-MM-dd')),
                       'data': [r for d, r in sorted(days.items())]}, route.ret, route.ctx)


def tally_day_detail(route, params, rec, user):
    """A day's entries (time: yyyy-MM-dd), a row each: its type's name (sorted first: the row's heading), its customer's
    or project's name, its day (format yyyy-MM-dd) and its amount."""
    rows = [{'typeName': e.get('typeName', ''), 'name': e.get('customerName') or e.get('projectName') or '',
             'day': e['day'], 'amount': amount(e)} for e in tally_entries(user, rec.get('time', ''))]
    return 200, shape({'titles': columns(('消费类型', 'typeName', ''), ('客户', 'name', ''), ('日期', 'day', 'yyyy-MM-dd'),
                                         ('金额', 'amount', '')), 'data': rows}, route.ret, route.ctx)


TALLY_ROUTES = {'dayCount': tally_day, 'monthCount': tally_month, 'accountOneDay': tally_item,
                'statMonthChart': tally_chart, 'statYear': tally_year, 'statMonthDetailChart': tally_days,
                'statdayDetail': tally_day_detail}


# ---------------------------------------------------------------- pms decisions on a list's rows

# route -> the collection its list reads, the adapter that labels the rows, and the label each posted status leads to
# (PmsApprovalActivity posts 1 to pass, 2 to reject; a weekly report is committed with its id and no status: None, as
# a salary settlement is submitted or withdrawn from its detail, which names the activity by the id of its record)
PMS_DECISIONS = {
    'submitApproveActivity': ('pms/activitysalary', 'SalaryApprovalAdapter', {'1': '已通过', '2': '未通过'}),
    'submitWeeklyDetails': ('pms/pmweeklyrecord', 'WeeklyAdapter', {None: '已汇报'}),
    'submitPromotionDis': ('pms/receivetransfer', 'PromotionsDisActivity', {None: '已接收'}),
    'submitNoPromotionDis': ('pms/receivetransfer', 'PromotionsDisActivity', {'3': '已退回'}),
    'backTransfer': ('pms/receivetransfer', 'PromotionsDisActivity', {'3': '已退回'}),
    'submitRecovery': ('pms/distributionsales', 'PromoterProductRecoveryAdapter', {'1': '退回中'}),
    'updateMsgStatus': ('pms/message', 'MessageAdapter', {None: '已读'}),
    'submitActivitySalary': ('pms/activitysalary', 'SalarySettlementAdapter', {None: '待审批'}),
    'cancelApprover': ('pms/activitysalary', 'SalarySettlementAdapter', {None: '已撤回'}),
}


def label_code(adapter, label):
    """The status code whose rows the app's adapter labels so (SalaryApprovalAdapter: case 3 gives 已通过; status == 1 ?
    "未退回" gives 1); a label that only the default or the else gives: the code after those named (已退回: 3)."""
    path = next(os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f == adapter + '.java')
    with open(path, encoding='utf-8') as f:
        text = f.read()
    cases = re.findall(r'case\s+(\d+)\s*:(.*?)break;', text, re.S) + re.findall(r'==\s*(\d+)\s*\?\s*("[^"]*")', text)
    return next((int(code) for code, body in cases if '"%s"' % label in body), max(int(c) for c, _ in cases) + 1)


def pms_decide(route, params, rec, user):
    """The row that a decision names takes the status its outcome is labelled with, with what was posted."""
    key, adapter, outcomes = PMS_DECISIONS[route.name]
    label = outcomes.get(str(rec['status'])) if 'status' in rec else outcomes.get(None)
    if label is None:  # an outcome its list does not label (a move record sent back: 4): kept as any post
        return None
    with LOCK:
        row = next((x for x in STORE.get(key, []) if points_at(rec, x)), None)
        src = named(key, rec, True) if row is None else None  # the record it names elsewhere (the activity whose salary
        row = row or next((x for x in STORE.get(key, []) if src and points_at(  # is settled): the row sharing its ids
            {k: v for k, v in src.items() if k in x and k != 'id'}, x)), None)
        if row is None:
            return 404, {'status': 404, 'msg': '没有此记录'}
        row.update({k: v for k, v in rec.items() if k not in ('id', 'userId', 'status')})
        row['status'] = label_code(adapter, label)
    return 200, shape({'status': 200, 'msg': 'ok'}, route.ret, route.ctx)


# a detail whose state is its row's in a decision's list: the salary detail (an activity's record, whose own status
# 活动安排 reads) shows, and offers 提交审核 or 撤回 by, the status of the activity's settlement row
DETAIL_STATES = {'getAppActivityDetails': 'pms/activitysalary'}


def detail_state(route, out):
    """A detail answer takes the status of the row of its decision list that shares its ids (activityId)."""
    at = {k: v for k, v in out.items() if is_idish(k) and k != 'id' and v not in (None, '')}
    with LOCK:
        row = next((x for x in STORE.get(DETAIL_STATES[route.name], []) if any(k in x for k in at)
                    and all(same(x[k], v) for k, v in at.items() if k in x)), None)
    if row is not None:
        out['status'] = row['status']


# ---------------------------------------------------------------- pms store checks (物料费用)

CHECKS = 'pms/check'    # the checks of an activity's stores: CheckDetailsActivity saves them, CheckResultActivity lists them
# the rows that count them per column: (collection, the activity's name in it, the store's or None): listStore, listMaterials
CHECK_COUNTS = (('pms/store', 'promotionsId', 'code'), ('pms/materials', 'code', None))


def check_column(role):
    """The count that a role's column shows (MeterialStoreAdapter: pm_count shows getPm() and opens role 0's checks)."""
    path = next(os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f == 'MeterialStoreAdapter.java')
    with open(path, encoding='utf-8') as f:
        src = f.read()
    shown = dict(re.findall(r'setText\(R\.id\.(\w+),\s*data\.get(\w+)\(\)', src))
    view = next((v for v, r in re.findall(r'setOnClickListener\(R\.id\.(\w+),[^;]*?data,\s*(\d+)', src) if r == role), '')
    name = shown.get(view, '')
    return name[:1].lower() + name[1:]


def check_save(route, params, rec, user, files):
    """A check saved (a JSON part data and photo parts): one with a kept check's id (an examine) changes that check;
    another is a new check of its activity and store, with its photos, in the column of the checker's role (the
    account's userType), and that column's count goes up in the store's and the activity's rows."""
    data = as_json(rec.get('data'))
    data = data if isinstance(data, dict) else {}
    me, now = user_by_id(user) or {}, int(time.time())
    with LOCK:
        old = next((x for x in STORE.get(CHECKS, []) if same(x.get('id'), data.get('id'))), None)
        if old is not None:
            old.update({k: v for k, v in data.items() if k != 'id' and v is not None})
            return 200, shape({'status': 200, 'msg': 'ok'}, route.ret, route.ctx)
        role = str(me.get('userType', ''))
        STORE.setdefault(CHECKS, []).append(dict(data, id=next_id(), typeStr=role, name=me.get('name', ''), userId=user,
                                                 createTime=now, dateline=now, images=[
                                                     {'picUrl': save_upload(f[1], f[2], f[3])['url']} for f in files]))
        col = check_column(role)
        for key, act, store in CHECK_COUNTS:
            for row in STORE.get(key, []):
                if col in row and same(row.get(act), data.get('activityId')) and (
                        store is None or same(row.get(store), data.get('storeCode'))):
                    row[col] = int(row[col] or 0) + 1
    return 200, shape({'status': 200, 'msg': 'ok'}, route.ret, route.ctx)


def check_list(route, params, rec, user, files):
    """The checks of an activity's store in one column (activityId, storeCode, typeStr), the latest first."""
    with LOCK:
        out = [x for x in STORE.get(CHECKS, []) if all(same(x.get(k), v) for k, v in params.items() if v not in (None, ''))]
    return 200, shape(sorted(out, key=lambda x: -x['createTime']), route.ret, route.ctx)


def check_detail(route, params, rec, user, files):
    """A check by its id (recordId): its photos and its record (none: a blank one)."""
    with LOCK:
        x = next((x for x in STORE.get(CHECKS, []) if same(x.get('id'), params.get('recordId'))), None)
    return 200, shape({'images': x['images'], 'record': x} if x else {}, route.ret, route.ctx)


PMS_CHECKS = {'submitCheckDetails': check_save, 'getCheckResultList': check_list, 'getCheckDetails': check_detail}


def pms_distribute(route, params, rec, user):
    """Products handed to a promoter (distributionSales) join its send-back list as the seeded rows do: the product's
    name (the namespace's record of its salesCode), handed out today, all of it left, labelled 未退回."""
    rows = apply_write(route, rec)
    with LOCK:
        for row in rows:
            product = next((x for k, xs in STORE.items() if k.split('/')[0] == 'pms' for x in xs
                            if x.get('name') and same(x.get('salesCode'), row.get('salesCode'))), {})
            row.update(name=product.get('name', ''), storageId=row['id'], startDay=time.strftime('%Y-%m-%d'),
                       surplusNum=str(row.get('num', 0)), quantityConsumed='0',
                       status=label_code('PromoterProductRecoveryAdapter', '未退回'))
    return 200, shape({'status': 200, 'msg': 'ok'}, route.ret, route.ctx)


def pms_arrange(route, params, rec, user):
    """An arrangement (insertArrangement) gives the store's arrangement of the activity the people posted, each with the
    days posted and the name and level of the promoter its openid names; the store's row of the activity counts them."""
    at = {'activityId': rec.get('activityId'), 'storeCode': rec.get('storeCode')}
    with LOCK:
        people = []
        for p in rec.get('salesManInfos') or []:
            who = named(route.key, {'openid': p.get('openid')}, True, {'name', 'level'}) or {}
            people.append({'openid': p.get('openid'), 'name': who.get('name', ''), 'level': who.get('level'),
                           'dates': p.get('arrangeDays') or []})
        for x in STORE.get(route.key, []):
            if points_at(at, x, True):
                x['pmsAppSalesmanActivityInfoDto'] = people
        for x in STORE.get('pms/choiceactivityaddress', []):
            if points_at(at, x, True):
                x['salesmanCount'] = len(people)
    return 200, shape({'status': 200, 'msg': 'ok'}, route.ret, route.ctx)


def pms_dealer_save(route, params, rec, user):
    """Dealers given part of a received transfer's product (dealer/save, its form field data a JSON object): each
    dealer's row of the product's dealer sales takes the count posted; the answer's data is what is left of the product
    (its canUserCount less the counts given, plus those of the rows they replace), kept on the product."""
    post = as_json(rec.get('data'))
    post = post if isinstance(post, dict) else {}
    at = {'transferId': post.get('transferId'), 'saleCode': post.get('salesCode')}
    with LOCK:
        item = next((i for x in STORE.get('pms/receivetransfer', []) if same(x.get('transferId'), at['transferId'])
                     for i in x.get('items', []) if same(i.get('salesCode'), at['saleCode'])), None)
        if item is None:
            return 404, {'status': 404, 'msg': '没有此记录'}
        rows = STORE.setdefault('pms/dealersales', [])
        for d in post.get('dealerList') or []:
            old = next((x for x in rows if points_at(at, x, True) and same(x.get('code'), d.get('dealerCode'))), None)
            if old is not None:
                rows.remove(old)
                item['canUserCount'] += int(old.get('num') or 0)
            dealer = next((x for x in STORE.get('pms/dealer', []) if same(x.get('code'), d.get('dealerCode'))), {})
            rows.append(dict(at, id=next_id(), code=d.get('dealerCode'), dealerId=dealer.get('id'), name=d.get('name'),
                             num=int(d.get('num') or 0), createTime=int(time.time())))
            item['canUserCount'] -= int(d.get('num') or 0)
    return 200, shape({'status': 200, 'msg': 'ok', 'data': str(item['canUserCount'])}, route.ret, route.ctx)


def pms_hand_over(route, params, rec, user):
    """Promoters handed over (saveTransferSalesman: their openids and the transfer, pmsPmTransfer) keep it, and the
    transfer joins the 移交 list (pms/transfer) as the seeded ones are: its type and comment, 待接收, dated today, under
    the receiving PM's code (with the name the list gives that code), the promoters in the list of its detail they fill."""
    rows, t = apply_write(route, rec), rec.get('pmsPmTransfer') or {}
    with LOCK:
        coll, tid = STORE.setdefault('pms/transfer', []), 'TR-%d' % next_id()
        code = t.get('recevingPmId')
        transfer = {'id': tid, 'transferId': tid, 'type': t.get('type'), 'comment': t.get('comment', ''), 'pmId': code,
                    'name': next((x['name'] for x in coll if same(x.get('pmId'), code) and x.get('name')), ''),
                    'status': label_code('PmsReceivedAdapter', '待接收'), 'transferDate': time.strftime('%Y-%m-%d')}
        for r in ROUTES:  # the detail's list that the promoters fill (pmsAppTransferSalesmanListVos)
            c = is_object(r.ret, r.ctx, {}) if r.key == 'pms/transfer' and r.kind == 'read' else None
            for ft, _, g, _, fctx, fbnd in all_fields(c, {}) if c else []:
                kept = [x for x in rows if simple(ft[0]) in LISTS and ft[1] and held_flat(x, ft[1][0], fctx, fbnd, 'gson')]
                transfer.update({g: kept} if kept else {})
        coll.append(transfer)
    return 200, shape({'status': 200, 'msg': 'ok'}, route.ret, route.ctx)


PMS_ROUTES = {'submitPromoterProduct': pms_distribute, 'submitInsertArrangement': pms_arrange,
              'saveNewPromotion': pms_dealer_save, 'submitRemoveSalesman': pms_hand_over}


class Http(BaseHTTPRequestHandler):
    server_version = SERVER_NAME
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *a):
        pass

    def send(self, code, body, ctype='application/json; charset=utf-8'):
        if not isinstance(body, bytes):
            body = json.dumps(body, ensure_ascii=False).encode('utf-8')
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(body)

    def do_GET(self):
        self.handle_any()

    do_POST = do_PUT = do_DELETE = do_PATCH = do_HEAD = do_GET

    def handle_any(self):
        READY.wait(60)
        url = urllib.parse.urlsplit(self.path)
        path = url.path
        n = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(n) if n else b''
        if 'chunked' in self.headers.get('Transfer-Encoding', ''):
            while True:
                size = int(self.rfile.readline().split(b';')[0].strip() or b'0', 16)
                raw += self.rfile.read(size)
                self.rfile.readline()
                if not size:
                    break
        ctype = self.headers.get('Content-Type', '')
        params = {k: v[-1] for k, v in urllib.parse.parse_qs(url.query, keep_blank_values=True).items()}
        body, files = {}, []
        if 'multipart/' in ctype:
            body, files = parse_multipart(raw, ctype)
        elif 'x-www-form-urlencoded' in ctype:
            body = {k: v[-1] for k, v in urllib.parse.parse_qs(raw.decode('utf-8', 'replace'), keep_blank_values=True).items()}
        elif raw:
            body = as_json(raw.decode('utf-8', 'replace'))
        auth = self.headers.get('Authorization', '')
        user = TOKENS.get(auth.split(':', 1)[-1].strip()) if auth else None
        try:
            code, out = self.dispatch(path, params, body, files, user)
        except Exception as e:
            log('error', self.command, self.path, repr(e))
            code, out = 500, {'success': False, 'errorCode': 500, 'errorMessage': str(e)}
        if isinstance(out, tuple):
            self.send(code, out[1], out[0])
        else:
            self.send(code, out)

    def dispatch(self, path, params, body, files, user):
        verb = self.command if self.command != 'HEAD' else 'GET'
        if path.startswith('/media/'):  # a name, or a media address put after /media/ (an avatar's): its last name
            name = urllib.parse.unquote(path).rsplit('/media/', 1)[-1]
            small = re.fullmatch(r'(.*)_3\.(\w*)', name)  # a small image (NAME_3.EXT): the upload's own bytes
            item = MEDIA.get(name) or small and MEDIA.get(small.group(1) + '.' * bool(small.group(2)) + small.group(2))
            return (200, item) if item else (404, {'errorMessage': 'no such file'})
        if path == '/api/login':
            code, u = check_login(body.get('username') or params.get('username'), body.get('password') or params.get('password'))
            if code != 1:
                return 401, {'errorCode': code, 'errorMessage': 'wrong user name or password'}
            return 200, dict(user_body(u), accessToken=issue_token(u))
        if path == '/api/app/sync':
            return 200, shape(sync_data(user), ('DataSync', [], 0), resolve('com.braretia.android.packet.response.body.sync.DataSync', None))
        if path.startswith('/stand-in/store/') and verb == 'POST':  # set-up of data an admin keeps on the web console
            recs = body if isinstance(body, list) else [body]
            with LOCK:
                for r in recs:
                    r.setdefault('id', next_id())
                    r.setdefault('dateline', int(time.time()))
                STORE.setdefault(path[len('/stand-in/store/'):].strip('/'), []).extend(recs)
            return 200, recs
        if path.startswith('/stand-in/sms/'):  # the last code sent to a phone, as the log shows it
            code = SMS.get(path[len('/stand-in/sms/'):].strip('/'))
            return (200, ('text/plain', code.encode())) if code else (404, {'errorMessage': 'no code sent'})
        sms = sms_route(path, dict(params, **body) if isinstance(body, dict) else params)
        if sms is not None:
            return 200, sms
        ent = enterprise_route(path, dict(params, **body) if isinstance(body, dict) else params, user)
        if ent is not None:
            return 200, ent
        fields = dict(body) if isinstance(body, dict) else {}
        hits = find_routes(verb, path, set(fields) | ({'file'} if files else set()))
        if not hits:
            if files:
                up = save_upload(files[0][1], files[0][2], files[0][3])
                return 200, {'success': True, 'errorCode': 200, 'errorMessage': '', 'data': up}
            return 404, {'success': False, 'errorCode': 404, 'errorMessage': 'no such endpoint'}
        answers = []
        for route, pparams in hits:
            allp = dict(params, **pparams)
            rec = {k: v for k, v in allp.items() if k.lower() not in PAGING}
            rec.update(fields)
            if route.name in PMS_CHECKS:  # before the photos are filed: the check keeps them all
                return PMS_CHECKS[route.name](route, allp, rec, user, files)
            if isinstance(body, list):
                rec['items'] = body
            for fname, filename, fct, data in files:
                up = save_upload(filename, fct, data)
                rec.update({k: v for k, v in up.items() if k not in rec or k == 'url'})  # a posted id stays
                rec[fname] = up['url']
            if user:
                rec.setdefault('userId', user)
            kept = keep_unzipped(route, unzipped(files[0][3])) if files and route.kind == 'write' else None
            if kept is not None:  # the rows of an uploaded zip of new records
                return 200, shape([kept], route.ret, route.ctx)
            if route.key == 'examine/visited/employee':
                return 200, shape(visited_employees(user), route.ret, route.ctx)
            if simple(route.ret[0]) in ('ResponseBody',) and route.kind == 'read':
                rows = read_list(route, allp, ('Object', [], 0), None)
                return 200, zipped(rows) if route.stream else ('application/json', json.dumps(rows).encode())
            if route.name == 'md5File':  # an upload of those bytes, else not found (the app then uploads the file)
                up = FILES.get(str(allp.get('md5')).lower())
                return (200, shape(up, route.ret, route.ctx)) if up else (404, {'errorMessage': 'no such file'})
            if route.name in BILL_ROUTES:
                return BILL_ROUTES[route.name](route, allp, rec, user)
            if route.name in TALLY_ROUTES:
                return TALLY_ROUTES[route.name](route, allp, rec, user)
            decided = pms_decide(route, allp, rec, user) if route.name in PMS_DECISIONS else None
            if decided is not None:
                return decided
            if route.name in PMS_ROUTES:
                return PMS_ROUTES[route.name](route, allp, rec, user)
            answers.append(answer(route, allp, rec, user))
            if route.name in DETAIL_STATES and isinstance(answers[-1], dict):
                detail_state(route, answers[-1])
            for part in answers[-1].values() if files and isinstance(answers[-1], dict) else ():
                if isinstance(part, dict) and part.get('url') == '':  # an upload's answer nests the stored file's url
                    part['url'] = rec['url']
            if route.kind != 'read':
                if simple(route.ret[0]) == 'ResponseBody':  # an untyped write answer: the stored rows, as untyped reads give
                    return 200, [answers[-1]]
                break
        return 200, merge_answers(answers)


# ---------------------------------------------------------------- websocket (RFC 6455 by hand)

SESSIONS = {}       # session id -> Ws
GROUPS = {}         # group id -> {id, name, owner, members, conversationId, ...}
CONVS = {}          # conversation id -> {id, type, targetId, members, top, ...}
MESSAGES = []       # stored chat messages (PushMessage form, plus 'readers')
MESSAGE_CODES = {}  # message type name -> its content type code (messageType)
WS_GUID = '258EAFA5-E914-47DA-95CA-C5AB0DC85B11'


class Ws(socketserver.BaseRequestHandler):
    def setup(self):
        self.sid, self.user, self.dev, self.wlock = os.urandom(12).hex(), None, 'ANDROID', threading.Lock()

    def handle(self):
        READY.wait(60)
        if not self.handshake():
            return
        SESSIONS[self.sid] = self
        try:
            self.push_frame(json.dumps({'receiveType': 2, 'action': 600, 'header': {'mid': '0', 'code': 1, 'dev': 'SERVER'},
                                        'body': json.dumps({'sessionId': self.sid})}))
            while True:
                op, data = self.read_frame()
                if op is None or op == 8:
                    if op == 8:
                        self.send_frame(8, data[:2])
                    break
                if op == 9:
                    self.send_frame(10, data)
                elif op == 1:
                    self.on_text(data.decode('utf-8', 'replace'))
        except (OSError, ValueError):
            pass
        finally:
            SESSIONS.pop(self.sid, None)

    def handshake(self):
        buf = b''
        while b'\r\n\r\n' not in buf:
            chunk = self.request.recv(4096)
            if not chunk:
                return False
            buf += chunk
        head = buf.decode('latin-1').split('\r\n')
        hdr = {l.split(':', 1)[0].strip().lower(): l.split(':', 1)[1].strip() for l in head[1:] if ':' in l}
        key = hdr.get('sec-websocket-key')
        if not key:
            self.request.sendall(b'HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n')
            return False
        accept = base64.b64encode(hashlib.sha1((key + WS_GUID).encode()).digest()).decode()
        resp = ('HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n'
                'Sec-WebSocket-Accept: %s\r\n' % accept)
        if hdr.get('sec-websocket-protocol'):
            resp += 'Sec-WebSocket-Protocol: %s\r\n' % hdr['sec-websocket-protocol'].split(',')[0].strip()
        self.request.sendall((resp + '\r\n').encode())
        return True

    def recv_exact(self, n):
        buf = b''
        while len(buf) < n:
            chunk = self.request.recv(n - len(buf))
            if not chunk:
                raise ValueError('closed')
            buf += chunk
        return buf

    def read_frame(self):
        """One whole message: (opcode, payload); continuation frames are joined."""
        op, payload = None, b''
        while True:
            b1, b2 = self.recv_exact(2)
            n = b2 & 0x7f
            if n == 126:
                n = struct.unpack('>H', self.recv_exact(2))[0]
            elif n == 127:
                n = struct.unpack('>Q', self.recv_exact(8))[0]
            mask = self.recv_exact(4) if b2 & 0x80 else None
            data = self.recv_exact(n)
            if mask:
                data = bytes(c ^ mask[i % 4] for i, c in enumerate(data))
            code = b1 & 0x0f
            if code >= 8:  # control frames may come between fragments
                if code == 9:
                    self.send_frame(10, data)
                    continue
                if code == 10:
                    continue
                return code, data
            op = op if code == 0 else code
            payload += data
            if b1 & 0x80:
                return op, payload

    def send_frame(self, op, data):
        n = len(data)
        head = bytes([0x80 | op]) + (bytes([n]) if n < 126 else (bytes([126]) + struct.pack('>H', n) if n < 65536
                                                                 else bytes([127]) + struct.pack('>Q', n)))
        with self.wlock:
            self.request.sendall(head + data)

    def push_frame(self, text):
        self.send_frame(1, text.encode('utf-8'))

    def on_text(self, text):
        try:
            req = json.loads(text)
        except ValueError:
            return
        action = int(req.get('action') or 0)
        mid = str((req.get('header') or {}).get('mid', ''))
        body = as_json(req.get('body'))
        body = body if isinstance(body, (dict, list)) else {}
        handler = WS_ACTIONS.get(action, ws_ok)
        try:
            code, out = handler(self, body)
            if handler is ws_ok and action in WS_TYPES:
                out = fast(out, WS_TYPES[action])
        except Exception as e:
            log('ws error', action, repr(e))
            code, out = -1, {'message': str(e)}
        self.reply(action, mid, code, out)

    def reply(self, action, mid, code, out):
        self.push_frame(json.dumps({'receiveType': 2, 'action': action, 'header': {'mid': mid, 'code': code, 'dev': self.dev},
                                    'body': out if isinstance(out, str) else json.dumps(out, ensure_ascii=False)},
                                   ensure_ascii=False))


def message_code(name):
    """The content type code of a message type, as the app's MessageType gives it (EC_MSG_TEXT(0x01) ...): messageType."""
    if not MESSAGE_CODES:
        with open(os.path.join(SRC, 'com', 'braretia', 'android', 'packet', 'dict', 'MessageType.java'), encoding='utf-8') as f:
            MESSAGE_CODES.update((n, int(c, 0)) for n, c in re.findall(r'\b(EC_\w+)\s*\(\s*(0x[0-9A-Fa-f]+|\d+)\s*\)', f.read()))
    return MESSAGE_CODES.get(name, 0)


def fast(obj, cls):
    """Shapes obj to the app class of that simple name, as fastjson reads it."""
    return shape(obj, (cls, [], 0), None, None, 'fast')


def pusher(uid):
    u = user_by_id(uid) or {}
    return {'id': uid, 'userId': uid, 'name': u.get('name', ''), 'avatar': u.get('avatar', ''), 'code': u.get('uid', '')}


def push(uids, action, body, dev, skip=None):
    text = json.dumps({'receiveType': 1, 'action': action, 'header': {'mid': '', 'code': 1, 'dev': dev},
                       'body': json.dumps(body, ensure_ascii=False)}, ensure_ascii=False)
    for s in list(SESSIONS.values()):
        if s.user in uids and s is not skip:
            try:
                s.push_frame(text)
            except OSError:
                pass


def ws_ok(s, body):
    return 1, {}


LOGIN_ERRORS = {10001: 'wrong user name or password', 10003: 'account disabled', 10004: 'no such user',
                10007: 'wrong code', 10022: 'account bound to another device'}


def ws_login(s, body):
    code, u = check_login(body.get('phone'), body.get('password'), body.get('modelNo') or '')
    if code == 10006:  # the app sends this code to /user/sms/newdev, then logs in with the sms code (108)
        key = os.urandom(8).hex()
        with LOCK:
            NEW_DEVICES[key] = u['phone']
        return code, {'code': key}
    if code != 1:
        return code, {'message': LOGIN_ERRORS[code]}
    s.user = u['id']
    return 1, {'auth': {'accessToken': issue_token(u), 'expiresIn': 7200}, 'user': user_body(u)}


def ws_new_device_login(s, body):
    """Log-in from a new device with the sms code sent to the account's phone."""
    code, u = check_login(body.get('phone'), body.get('password'))
    if code == 1 and not sms_ok(u['phone'], body.get('captcha')):
        code = 10007
    if code != 1:
        return code, {'message': LOGIN_ERRORS[code]}
    s.user = u['id']
    return 1, {'auth': {'accessToken': issue_token(u), 'expiresIn': 7200}, 'user': user_body(u)}


def ws_token_login(s, body):
    uid = TOKENS.get(body.get('accessToken', ''))
    u = user_by_id(uid)
    if u is None:
        return -1, {'message': 'token expired'}
    s.user = u['id']
    return 1, user_body(u)


def ws_logout(s, body):
    s.user = None
    return 1, {}


def ws_register(s, body):
    s.dev = body.get('device') or 'ANDROID'
    return 1, {}


def ws_sync(s, body):
    return 1, fast(sync_data(s.user), 'DataSync')


def ws_person(s, body):
    u = user_by_id(body.get('id') or body.get('userId'))
    return (1, user_body(u)) if u else (10004, {'message': 'no such user'})


def ws_search(s, body):
    key = str(body.get('phone') or body.get('keyword') or body.get('name') or body.get('id') or '')
    u = next((x for x in users() if key and key in (x.get('phone'), x.get('name'), x.get('uid'), str(x['id']))), None)
    return (1, fast(dict(u, password=None), 'UserDetailsDto')) if u else (40005, {'message': 'no match'})


def ws_change_password(s, body):
    u = user_by_id(s.user)
    md5 = hashlib.md5(str(u.get('password', '')).encode()).hexdigest() if u else None
    if u is None or str(body.get('pwd', '')).lower() not in (md5, u.get('password')):
        return 10023, {'message': 'wrong password'}
    with LOCK:
        u['password'] = body.get('newpwd')
    return 1, {}


def conversation_for(s, ctype, target):
    ctype, target = int(ctype or 1), int(target or 0)
    with LOCK:
        if ctype == 2:
            g = GROUPS.get(target)
            if g is None:
                return None
            return CONVS[g['conversationId']]
        pair = sorted([int(s.user or 0), target])
        for c in CONVS.values():
            if c['type'] == ctype and sorted(c['members']) == pair:
                return c
        c = {'id': next_id(), 'type': ctype, 'members': pair, 'dateline': int(time.time())}
        CONVS[c['id']] = c
        return c


def ws_conv_start(s, body):
    c = conversation_for(s, body.get('type'), body.get('targetId'))
    if c is None:
        return 40011, {'message': 'no such group'}
    return 1, fast({'id': c['id'], 'type': c['type'], 'targetId': target_of(c, s.user)}, 'ConversationCreateBody')


def target_of(c, uid):
    if c['type'] == 2:
        return c['groupId']
    return next((m for m in c['members'] if m != uid), uid)


def ws_send(s, body):
    cid = int(body.get('conversationId') or 0)
    c = CONVS.get(cid) or conversation_for(s, body.get('conversationType'), body.get('targetId'))
    if c is None or s.user not in c['members']:
        return 40011, {'message': 'not a member of this conversation'}
    mtype, content = body.get('type') or 'EC_MSG_TEXT', body.get('content')
    held = json.loads(content) if isinstance(content, str) and content.startswith('{') else content
    up = next((f for f in FILES.values() if isinstance(held, dict) and same(f['id'], held.get('attachmentId'))), None)
    if up:  # a message of an upload carries its address, its name under /media/ (as the app's receivers read it)
        content = dict(held, url=up['url'][len(MEDIA_URL):])
    msg = {'conversationID': c['id'], 'conversationType': c['type'], 'type': mtype, 'messageType': message_code(mtype),
           'messageID': next_id(), 'content': content if isinstance(content, str)
           else json.dumps(content, ensure_ascii=False), 'pusher': pusher(s.user),
           'dateline': int(time.time()), 'targetId': target_of(c, s.user), 'unreads': len(c['members']) - 1,
           'readers': [s.user], 'from': s.user, 'removed': []}
    with LOCK:
        MESSAGES.append(msg)
    others = [m for m in c['members'] if m != s.user]
    for m in others:
        push([m], 200, fast(dict(msg, targetId=target_of(c, m) if c['type'] == 2 else s.user), 'PushMessage'), s.dev)
    return 1, {'messageId': msg['messageID'], 'conversationId': c['id'], 'dateline': msg['dateline'], 'unreads': msg['unreads']}


def ws_transmit(s, body):
    mid, cid = int(body.get('messageId') or 0), int(body.get('conversationId') or 0)
    m = next((x for x in MESSAGES if x['messageID'] == mid and visible(x, s.user)), None)
    c = CONVS.get(cid)
    if m is None or c is None:
        return 40011, {'message': 'no such message or conversation'}
    code, out = ws_send(s, {'conversationId': cid, 'conversationType': c['type'], 'type': m['type'], 'content': m['content']})
    return code, out


def visible(m, uid):
    return uid in CONVS.get(m['conversationID'], {}).get('members', []) and uid not in m['removed']


def ws_offline(s, body):
    with LOCK:
        msgs = [fast(dict(m, read=s.user in m['readers']), 'PushMessage') for m in MESSAGES
                if visible(m, s.user) and s.user not in m['readers']]
    return 1, {'messages': msgs}


def ws_history(s, body):
    cid, limit = int(body.get('conversationId') or 0), int(body.get('limit') or 20)
    before = int(body.get('lastMessageId') or 0)
    with LOCK:
        msgs = [m for m in MESSAGES if m['conversationID'] == cid and visible(m, s.user)
                and (not before or m['messageID'] < before)][-limit:]
        out = [dict(m, read=s.user in m['readers'],
                    unreads=len(CONVS[cid]['members']) - len(m['readers'])) for m in msgs]
    return 1, fast({'messages': out}, 'HistoryMessage')


def ws_read(s, body):
    cid = int(body.get('conversationId') or body.get('conversationID') or 0)
    mids = [int(x) for x in (body.get('messages') or body.get('messageIds') or []) if str(x).isdigit()]
    touched = []
    with LOCK:
        for m in MESSAGES:
            if m['conversationID'] == cid and s.user not in m['readers'] and (not mids or m['messageID'] in mids):
                m['readers'].append(s.user)
                touched.append(m)
    for m in touched:
        unread = len(CONVS[cid]['members']) - len(m['readers'])
        push([m['from']], 200, {'type': 'EC_STS_READ', 'conversationID': cid, 'messageID': m['messageID'], 'unreads': unread}, s.dev)
    return 1, {}


def ws_accept_list(s, body):
    mid = int(body.get('messageId') or 0)
    m = next((x for x in MESSAGES if x['messageID'] == mid), None)
    if m is None:
        return 1, {'receivers': []}
    members = CONVS.get(m['conversationID'], {}).get('members', [])
    return 1, {'receivers': [{'id': u, 'read': u in m['readers']} for u in members if u != m['from']]}


def ws_unread(s, body):
    ids = body.get('messages') or []
    with LOCK:
        out = [{'id': m['messageID'], 'unreads': len(CONVS[m['conversationID']]['members']) - len(m['readers'])}
               for m in MESSAGES if m['messageID'] in ids]
    return 1, {'messages': out}


def ws_delete_message(s, body):
    ids = {int(x) for x in re.findall(r'\d+', json.dumps(body.get('messageId') or body.get('messageIds') or body.get('ids') or ''))}
    with LOCK:
        for m in MESSAGES:
            if m['messageID'] in ids:
                m['removed'].append(s.user)
    return 1, {}


def ws_clear_history(s, body):
    """清空聊天记录: the conversation's messages up to the given time are removed for the caller (history, previews)."""
    cid, until = int(body.get('conversationId') or 0), int(body.get('dateline') or time.time())
    with LOCK:
        for m in MESSAGES:
            if m['conversationID'] == cid and m['dateline'] <= until and s.user not in m['removed']:
                m['removed'].append(s.user)
    return 1, {}


def ws_recall(s, body):
    """Withdraws a message: it becomes a notice without data, which the app shows as withdrawn."""
    mid = int(body.get('messageId') or body.get('messageID') or 0)
    with LOCK:
        m = next((x for x in MESSAGES if x['messageID'] == mid and x['from'] == s.user), None)
        if m:
            m.update(type='EC_NTF_MSG', messageType=message_code('EC_NTF_MSG'), content='{}')
    if m is None:
        return 40005, {'message': 'no such message'}
    members = CONVS.get(m['conversationID'], {}).get('members', [])
    push([u for u in members if u != s.user], 200, fast(m, 'PushMessage'), s.dev)
    return 1, {}


def ws_conversations(s, body):
    out = []
    with LOCK:
        for c in CONVS.values():
            if s.user not in c['members'] or s.user in c.get('removedBy', []):
                continue
            last = next((m for m in reversed(MESSAGES) if m['conversationID'] == c['id'] and visible(m, s.user)), None)
            out.append({'id': c['id'], 'type': c['type'], 'targetId': target_of(c, s.user),
                        'lastMessage': last and dict(last, unreads=len(c['members']) - len(last['readers'])),
                        'setting': {'topFlag': s.user in c.get('top', []), 'dndFlag': s.user in c.get('dnd', [])}})
    return 1, {'conversations': [fast(x, 'ConversationBody') for x in out]}


def ws_conv_flag(flag):
    def h(s, body):
        cid = int(body.get('conversationId') or body.get('id') or 0)
        on = next((body[k] for k in ('dnd', 'top', 'topFlag', 'stick', 'flag', 'status') if k in body), True)
        with LOCK:
            c = CONVS.get(cid)
            if c is not None:
                lst = c.setdefault(flag, [])
                if on in (False, 0, '0', 'false') and s.user in lst:
                    lst.remove(s.user)
                elif on not in (False, 0, '0', 'false') and s.user not in lst:
                    lst.append(s.user)
        return 1, {}
    return h


def member_ids(body):
    ms = body.get('members') or body.get('userIds') or body.get('users') or []
    out = []
    for m in ms if isinstance(ms, list) else str(ms).split(','):
        v = m.get('id') or m.get('userId') if isinstance(m, dict) else m
        if str(v).strip().isdigit():
            out.append(int(v))
    return out


def group_body(g):
    return {'id': g['id'], 'name': g['name'], 'avatar': g.get('avatar', ''), 'qrcode': 'group:%d' % g['id'],
            'conversationId': g['conversationId'], 'userCnt': len(g['members']), 'owner': g['owner'], 'type': g['type']}


def ws_group_create(s, body):
    gid, cid = next_id(), next_id()
    members = sorted(set(member_ids(body)) | {s.user})
    g = {'id': gid, 'name': body.get('name') or 'Group', 'owner': s.user, 'members': members, 'conversationId': cid,
         'type': int(body.get('type') or 1), 'avatar': '', 'dateline': int(time.time()), 'notice': None}
    with LOCK:
        GROUPS[gid] = g
        CONVS[cid] = {'id': cid, 'type': 2, 'groupId': gid, 'members': g['members'], 'dateline': g['dateline']}
    push([m for m in members if m != s.user], 200, {'type': 'EC_NTF_GROUP', 'messageType': message_code('EC_NTF_GROUP'), 'conversationID': cid, 'conversationType': 2,
                                                   'messageID': next_id(), 'pusher': pusher(s.user), 'dateline': g['dateline'],
                                                   'content': json.dumps(group_body(g)), 'targetId': gid}, s.dev)
    return 1, fast(group_body(g), 'CreateNewGroupDto')


def group_of(body):
    gid = int(body.get('groupId') or body.get('id') or 0)
    return GROUPS.get(gid)


def ws_group_detail(s, body):
    g = group_of(body)
    if g is None:
        return 40011, {'message': 'no such group'}
    out = dict(group_body(g), deptId=0, notice=g.get('notice') or {},
               members=[{'userId': m, 'username': (user_by_id(m) or {}).get('name', ''), 'role': 1 if m == g['owner'] else 0,
                         'created': g['dateline']} for m in g['members']])
    return 1, fast(out, 'MemberListDto')


def ws_group_change(kind):
    def h(s, body):
        g = group_of(body)
        if g is None:
            return 40011, {'message': 'no such group'}
        with LOCK:
            if kind == 'add':
                g['members'][:] = sorted(set(g['members']) | set(member_ids(body)))
            elif kind == 'remove':
                g['members'][:] = [m for m in g['members'] if m not in member_ids(body)]
            elif kind == 'quit':
                g['members'][:] = [m for m in g['members'] if m != s.user]
            elif kind == 'dismiss' and s.user != g['owner']:
                g['members'][:] = [m for m in g['members'] if m != s.user]
            elif kind == 'dismiss':
                GROUPS.pop(g['id'], None)
            elif kind == 'owner':
                g['owner'] = (member_ids({'members': [body.get('owner') or body.get('userId')]}) or [g['owner']])[0]
            elif kind == 'update':
                g.update({k: body[k] for k in ('name', 'avatar') if body.get(k)})
            elif kind == 'notice':
                g['notice'] = {'content': body.get('content', ''), 'updater': s.user, 'updateTime': int(time.time())}
        if kind == 'notice':  # a group notification (operation 8: 修改公告), kept and pushed as a message of the group
            text = g['notice']['content']
            content = {'operation': 8, 'operator': pusher(s.user), 'text': '修改公告:' + text,
                       'data': json.dumps({'content': text, 'show': True}, ensure_ascii=False)}
            msg = {'conversationID': g['conversationId'], 'conversationType': 2, 'type': 'EC_NTF_GROUP',
                   'messageType': message_code('EC_NTF_GROUP'), 'messageID': next_id(), 'pusher': pusher(s.user),
                   'dateline': int(time.time()), 'targetId': g['id'], 'unreads': len(g['members']) - 1,
                   'content': json.dumps(content, ensure_ascii=False), 'readers': [s.user], 'from': s.user, 'removed': []}
            with LOCK:
                MESSAGES.append(msg)
            push([m for m in g['members'] if m != s.user], 200, fast(msg, 'PushMessage'), s.dev)
        return 1, {}
    return h


def ws_group_qr(join):
    def h(s, body):
        g = group_of(body)
        if g is None:
            return 40011, {'message': 'no such group'}
        with LOCK:
            if join and s.user not in g['members']:
                g['members'].append(s.user)
        return 1, fast(group_body(g), 'CreateNewGroupDto')
    return h


def ws_groups(s, body):
    with LOCK:
        return 1, {'groups': [group_body(g) for g in GROUPS.values() if s.user in g['members']]}


def ws_authcode(s, body):
    """A work app's code, and a token of the log-in user that the app's requests then carry."""
    u = user_by_id(s.user)
    if u is None:
        return 10004, {'message': 'not logged in'}
    return 1, {'code': os.urandom(8).hex(), 'token': issue_token(u)}


def ws_identify_password(s, body):
    u = user_by_id(s.user)
    md5 = hashlib.md5(str(u.get('password', '')).encode()).hexdigest() if u else None
    if u is None or str(body.get('pwd', '')).lower() not in (md5, u.get('password')):
        return 10023, {'message': 'wrong password'}
    return 1, {}


def ws_update_info(s, body):
    """Changes the login user's own profile fields (nickname, gender, birthday, avatar...); an avatar given as an
    upload's id is the address that the upload was answered with, as the app keeps it."""
    u = user_by_id(s.user)
    if u is None:
        return 10004, {'message': 'no such user'}
    with LOCK:
        u.update({k: v for k, v in body.items() if k not in ('id', 'password', 'phone')})
        if 'avatar' in body:
            u['avatar'] = next((f['url'] for f in FILES.values() if same(f['id'], body['avatar'])), body['avatar'])
    return 1, {}


def ws_message_setting(s, body):
    u = user_by_id(s.user) or {}
    if body:
        with LOCK:
            u['messageSetting'] = body
    return 1, fast(u.get('messageSetting', {}), 'PersonMessageSetDto')


WS_ACTIONS = {
    100: ws_login, 108: ws_new_device_login, 199: ws_token_login, 101: ws_logout, 602: ws_register, 601: ws_ok, 605: ws_sync,
    102: ws_conversations, 103: ws_groups, 113: ws_person, 109: ws_person, 170: ws_person, 169: ws_search,
    107: ws_change_password, 105: ws_update_info, 106: ws_identify_password, 116: ws_message_setting, 117: ws_message_setting, 666: ws_authcode,
    200: ws_send, 201: ws_delete_message, 203: ws_recall, 204: ws_offline, 206: ws_read, 207: ws_accept_list,
    211: ws_unread, 300: ws_group_create, 301: ws_group_change('dismiss'), 302: ws_group_change('quit'),
    303: ws_group_change('add'), 304: ws_group_change('remove'), 305: ws_group_change('owner'),
    306: ws_group_change('update'), 307: ws_group_change('notice'), 308: ws_group_detail, 309: ws_group_qr(False),
    310: ws_group_qr(True), 209: ws_recall, 501: ws_conv_start, 505: ws_history, 504: ws_conv_flag('top'), 503: ws_conv_flag('removedBy'),
    509: ws_conv_flag('dnd'), 202: ws_transmit, 507: ws_clear_history,
}
WS_TYPES = {400: 'WorkAppBody', 102: 'ConversationDto', 211: 'UnreadNumberBodyDto'}


# ---------------------------------------------------------------- start

class TcpServer(socketserver.ThreadingTCPServer):
    allow_reuse_address = True
    daemon_threads = True


class HttpServer(ThreadingHTTPServer):
    allow_reuse_address = True
    daemon_threads = True

    def handle_error(self, request, client_address):
        if not isinstance(sys.exc_info()[1], (ConnectionError, TimeoutError)):
            super().handle_error(request, client_address)


def earlier_run_of_itself():
    try:
        conn = http.client.HTTPConnection(HOST, HTTP_PORT, timeout=3)
        conn.request('GET', '/media/-')
        found = conn.getresponse().getheader('Server', '').startswith(SERVER_NAME)
        conn.close()
        return found
    except OSError:
        return False


def main():
    web = ws = None
    try:
        web = HttpServer((HOST, HTTP_PORT), Http)
        ws = TcpServer((HOST, WS_PORT), Ws)
    except OSError as e:
        if web is not None:
            web.server_close()
        if earlier_run_of_itself():
            log('already running on %s:%d, %d; leaving it be' % (HOST, HTTP_PORT, WS_PORT))
            return 0
        log('cannot listen:', e)
        return 1
    for srv in (web, ws):
        threading.Thread(target=srv.serve_forever, daemon=True).start()
    with open(os.path.join(HERE, 'seed.json'), encoding='utf-8') as f:
        SEED.update(json.load(f))
    for u in users():  # the seed shows the passwords; the stand-in keeps their md5, as the app sends them
        u['password'] = hashlib.md5(str(u.get('password', '')).encode()).hexdigest()
    ENTERPRISES.append(SEED.get('enterprise', {}))
    load_sources()
    load_routes()
    seed_store(SEED.get('store', {}))
    for name, data in SEED.get('media', {}).items():  # files on the media host, as an upload is kept
        MEDIA[name] = (mimetypes.guess_type(name)[0] or 'application/octet-stream', base64.b64decode(data))
    READY.set()
    log('listening on http://%s:%d and ws://%s:%d (%d routes, %d classes)' % (HOST, HTTP_PORT, HOST, WS_PORT, len(ROUTES), len(CLASSES)))
    try:
        while True:
            time.sleep(3600)
    except KeyboardInterrupt:
        return 0


if __name__ == '__main__':
    sys.exit(main())
