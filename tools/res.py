#!/usr/bin/env python3
"""Resource step of the Maven build (run from the repo root, at generate-sources).

1. Unpacks each AAR that Maven copied to target/aar-main (target/aar-test: test-only AARs) into
   target/aar/NAME, its classes.jar and libs/*.jar into target/classes (test-classes), and applies
   the two edits aapt v1 needs on library res (format= on android: attrs in styleables; @id/ -> @+id/).
2. Writes target/gen-res/values/public.xml pinning every resource that some res dir defines to the id
   that the first commit's R files give it (attr and anim handed to aapt with type 0x01/0x03 swapped),
   and declares every id of those R files.
3. Runs aapt (skipped when no input is newer than target/app.ap_), swaps types 0x01/0x03 back in
   resources.arsc, every binary XML, R.java files and R.txt, keeps the R of the library packages and
   valrodor in target/generated-sources/r (the first commit's own R files are compiled as they are),
   compiles them into target/r-classes and checks the pinned ids against R.txt.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile, xml.etree.ElementTree as ET

T = 'target'
APP = 'gov.va.mobilehealth.ncptsd.insomniacoach'
FIRST_R = ['src/main/java/gov/va/mobilehealth/ncptsd/insomniacoach/R.java', 'src/main/java/androidx/recyclerview/R.java']
OWN_R = {APP.replace('.', '/') + '/R.java', 'androidx/recyclerview/R.java'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.environ.get('RES_MANIFEST', 'src/main/AndroidManifest.xml')  # overridable to try the step alone
RES = os.environ.get('RES_DIR', 'src/main/res')
ASSETS = 'src/main/assets'
AP, RAW = T + '/app.ap_', T + '/aapt-r'


def unzip_classes(jar, out):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('.class') or (not n.endswith('/') and not n.startswith('META-INF/')):
                z.extract(n, out)


def unpack():
    main = {os.path.basename(f) for f in glob.glob(T + '/aar-main/*.aar')}
    res_dirs, pkgs = [], []
    for f in sorted(glob.glob(T + '/aar-main/*.aar')) + sorted(glob.glob(T + '/aar-test/*.aar')):
        name = os.path.basename(f)[:-4]
        test = os.path.basename(f) not in main and '/aar-test/' in f
        if '/aar-test/' in f and not test:
            continue
        d, out = T + '/aar/' + name, T + ('/test-classes' if test else '/classes')
        stamp = out + '/.aar-' + name
        if not os.path.exists(d + '/.done'):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(f).extractall(d)
            for x in glob.glob(d + '/res/values*/*.xml'):  # aapt v1: no format= on android: attrs in styleables
                s = open(x, encoding='utf-8').read()
                s2 = re.sub(r'<attr ([^>]*)>', lambda m: '<attr %s>' % re.sub(r'\s*format="[^"]*"', '', m.group(1))
                            if 'name="android:' in m.group(1) else m.group(0), s)
                if s2 != s:
                    open(x, 'w', encoding='utf-8').write(s2)
            for x in glob.glob(d + '/res/layout*/*.xml'):  # aapt v1: @id/x used before x is declared
                s = open(x, encoding='utf-8').read()
                s2 = s.replace('"@id/', '"@+id/')
                if s2 != s:
                    open(x, 'w', encoding='utf-8').write(s2)
            open(d + '/.done', 'w').close()
        if not os.path.exists(stamp):
            os.makedirs(out, exist_ok=True)
            for j in [d + '/classes.jar'] + glob.glob(d + '/libs/*.jar'):
                if os.path.exists(j):
                    unzip_classes(j, out)
            open(stamp, 'w').close()
        if not test:
            if os.path.isdir(d + '/res'):
                res_dirs.append(d + '/res')
            m = re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml', encoding='utf-8').read())
            if m and m.group(1) not in pkgs:
                pkgs.append(m.group(1))
    return res_dirs, pkgs


def first_r():
    """{(type, R name): id} of the first commit's two R files."""
    ids = {}
    for f in FIRST_R:
        typ = None
        for line in open(f, encoding='utf-8'):
            m = re.search(r'class (\w+)\s*\{', line)
            if m:
                typ = m.group(1)
            m = re.search(r'static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and typ != 'styleable':
                ids[(typ, m.group(1))] = int(m.group(2), 0)
    return ids


VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array'}


def defined(res_dirs):
    """{(type, R name): resource name} of what the res dirs define."""
    out = {}
    def add(t, n):
        out.setdefault((t, re.sub(r'[.:]', '_', n)), n)
    for r in res_dirs:
        for d in glob.glob(r + '/*/'):
            base = os.path.basename(d.rstrip('/')).split('-')[0]
            for f in os.listdir(d):
                if base == 'values':
                    try:
                        root = ET.parse(os.path.join(d, f)).getroot()
                    except ET.ParseError:
                        continue
                    for e in root:
                        if not isinstance(e.tag, str) or 'name' not in e.attrib or e.tag == 'public':
                            continue
                        t = e.attrib.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag, e.tag)
                        if e.tag == 'declare-styleable':
                            for a in e.iter('attr'):
                                if not a.attrib['name'].startswith('android:'):
                                    add('attr', a.attrib['name'])
                        elif t:
                            add(t, e.attrib['name'])
                else:
                    add(base, f.split('.')[0])
    return out


def sw(v):
    return v ^ 0x20000 if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, 3) else v


def public_xml(ids, defs):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by tools/res.py: do not edit. -->', '<resources>']
    for (t, n), v in sorted(ids.items(), key=lambda x: x[1]):
        if t == 'id':
            lines.append('  <item type="id" name="%s"/>' % n)
        if t == 'id' or (t, n) in defs:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, defs.get((t, n), n), sw(v)))
    lines.append('</resources>\n')
    s = '\n'.join(lines)
    p = T + '/gen-res/values/public.xml'
    os.makedirs(os.path.dirname(p), exist_ok=True)
    if not os.path.exists(p) or open(p).read() != s:
        open(p, 'w').write(s)


# ---- binary swap of types 0x01 and 0x03 ----
u16 = lambda b, o: struct.unpack_from('<H', b, o)[0]
u32 = lambda b, o: struct.unpack_from('<I', b, o)[0]


def put32(b, o, v):
    struct.pack_into('<I', b, o, v)


def sw_at(b, o):
    put32(b, o, sw(u32(b, o)))


def sw_value(b, o):  # Res_value at o: size u16, res0 u8, dataType u8, data u32
    if b[o + 3] in (1, 2, 7, 8):
        sw_at(b, o + 4)


def swap_arsc(b):
    pos = u16(b, 2)
    while pos < len(b):
        ctype, csz = u16(b, pos), u32(b, pos + 4)
        if ctype == 0x0200 and u32(b, pos + 8) == 0x7f:
            swap_package(b, pos, u16(b, pos + 2), csz)
        pos += csz


def swap_package(b, p, hs, sz):
    sp = p + u32(b, p + 12 + 256)  # type string pool: name i is type i+1
    offs = sp + u16(b, sp + 2)
    o0, o2 = u32(b, offs), u32(b, offs + 8)
    put32(b, offs, o2)
    put32(b, offs + 8, o0)
    c = p + hs
    while c < p + sz:
        ctype, chs, csz = u16(b, c), u16(b, c + 2), u32(b, c + 4)
        if ctype in (0x0201, 0x0202) and b[c + 8] in (1, 3):
            b[c + 8] ^= 2
        if ctype == 0x0201:
            n, start = u32(b, c + 12), u32(b, c + 16)
            for i in range(n):
                off = u32(b, c + chs + 4 * i)
                if off == 0xFFFFFFFF:
                    continue
                e = c + start + off
                esize, eflags = u16(b, e), u16(b, e + 2)
                if eflags & 1:
                    sw_at(b, e + 8)
                    cnt, m = u32(b, e + 12), e + esize
                    maps = []
                    for k in range(cnt):
                        q = m + 12 * k
                        sw_at(b, q)
                        sw_value(b, q + 4)
                        maps.append(bytes(b[q:q + 12]))
                    maps.sort(key=lambda x: struct.unpack_from('<I', x)[0])
                    b[m:m + 12 * cnt] = b''.join(maps)
                else:
                    sw_value(b, e + esize)
        c += csz


def swap_xml(b):
    pos = 8
    while pos < len(b):
        t, hs, sz = u16(b, pos), u16(b, pos + 2), u32(b, pos + 4)
        if t == 0x0180:
            for o in range(pos + hs, pos + sz, 4):
                sw_at(b, o)
        elif t == 0x0102:
            ext = pos + hs
            start, asize, cnt = u16(b, ext + 8), u16(b, ext + 10), u16(b, ext + 12)
            for i in range(cnt):
                sw_value(b, ext + start + i * asize + 12)
        elif t == 0x0104:
            sw_value(b, pos + hs + 4)
        pos += sz


def swap_apk(path):
    zin = zipfile.ZipFile(path)
    items = [(i, zin.read(i)) for i in zin.infolist()]
    zin.close()
    with zipfile.ZipFile(path + '.tmp', 'w') as z:
        for info, data in items:
            b = bytearray(data)
            if info.filename == 'resources.arsc':
                swap_arsc(b)
            elif len(b) > 8 and u16(b, 0) == 3 and u16(b, 2) == 8:
                swap_xml(b)
            z.writestr(info, bytes(b))
    os.replace(path + '.tmp', path)


def swap_text(path):
    s = open(path, encoding='utf-8').read()
    s = re.sub(r'0x7f0([13])([0-9a-fA-F]{4})', lambda m: '0x7f0%s%s' % ('3' if m.group(1) == '1' else '1', m.group(2)), s)
    open(path, 'w', encoding='utf-8').write(s)


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for dp, dn, fn in os.walk(p):
            t = max([t, os.path.getmtime(dp)] + [os.path.getmtime(os.path.join(dp, f)) for f in fn])
    return t


def main():
    res_dirs, pkgs = unpack()
    ids = first_r()
    own = [RES] if os.path.isdir(RES) else []
    public_xml(ids, defined(own + res_dirs))
    inputs = [MANIFEST, RES, ASSETS, T + '/gen-res', 'tools/res.py'] + FIRST_R + glob.glob(T + '/aar-main/*.aar')
    if os.path.exists(AP) and os.path.exists(T + '/r-classes') and newest(inputs) <= os.path.getmtime(AP):
        print('res.py: resources up to date')
        return
    shutil.rmtree(RAW, ignore_errors=True)
    os.makedirs(RAW)
    extra = [p for p in pkgs if p not in (APP, 'androidx.recyclerview')] + ['valrodor']
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '-M', MANIFEST, '-I', FRAMEWORK,
           '-S', T + '/gen-res'] + sum([['-S', r] for r in own + res_dirs], [])
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['--extra-packages', ':'.join(extra), '-m', '-J', RAW, '--output-text-symbols', RAW, '-F', AP + '.new']
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit('res.py: aapt failed (%d)' % r.returncode)
    swap_apk(AP + '.new')
    for f in glob.glob(RAW + '/**/R.java', recursive=True) + [RAW + '/R.txt']:
        swap_text(f)
    gen = T + '/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    srcs = []
    for f in glob.glob(RAW + '/**/R.java', recursive=True):
        rel = os.path.relpath(f, RAW)
        if rel not in OWN_R:
            os.makedirs(os.path.dirname(os.path.join(gen, rel)), exist_ok=True)
            shutil.copy(f, os.path.join(gen, rel))
            srcs.append(os.path.join(gen, rel))
    # Check: every resource of the first commit's R files that aapt made has the id those files give it.
    table = {}
    for line in open(RAW + '/R.txt'):
        p = line.split()
        if p[0] == 'int' and p[1] != 'styleable':
            table[(p[1], p[2])] = int(p[3], 0)
    same = sum(1 for k, v in ids.items() if table.get(k) == v)
    differ = ['%s/%s: R 0x%08x, table 0x%08x' % (k + (v, table[k])) for k, v in ids.items() if k in table and table[k] != v]
    missing = sorted('%s/%s' % k for k in ids if k not in table)
    with open(T + '/res-report.txt', 'w') as f:
        f.write('%d equal, %d differ, %d not defined by any res dir\n' % (same, len(differ), len(missing)))
        f.write('\n'.join(differ + ['not defined: ' + m for m in missing]) + '\n')
    print('res.py: ids of the first commit R files: %d equal, %d differ, %d not defined yet (target/res-report.txt)'
          % (same, len(differ), len(missing)))
    if differ:
        sys.exit('res.py: ids differ:\n' + '\n'.join(differ[:20]))
    rc = T + '/r-classes'
    shutil.rmtree(rc, ignore_errors=True)
    os.makedirs(rc)
    if subprocess.run(['javac', '-nowarn', '-d', rc, '--release', '17'] + srcs).returncode:
        sys.exit('res.py: javac of generated R failed')
    os.replace(AP + '.new', AP)


if __name__ == '__main__':
    main()
