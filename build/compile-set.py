#!/usr/bin/env python3
"""Finds the files that compile now and writes them into pom.xml's compile set (between the compile-set markers).

Starts from every source file (src/main/java but the .N.java pieces, stubs/), compiles them with javac, drops the files
with errors and compiles again until no error is left: what stays compiles on its own, and uses nothing left out.
pom.xml then gets an <excludes> list (or an <includes> list, whichever is shorter) for the compiler plugin.
Run after `mvn initialize` and build/aars.sh (build/errors.sh has made target/cp.txt)."""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
roots = ['src/main/java', 'stubs']
files = [os.path.join(dp, f) for r in roots if os.path.isdir(r) for dp, _, fn in os.walk(r) for f in fn
         if f.endswith('.java') and not re.search(r'\.\d+\.java$', f)]
rfiles = [os.path.join(dp, f) for dp, _, fn in os.walk('target/generated-sources/r') for f in fn if f.endswith('.java')]
cp = 'target/aar-classes:' + open('target/cp.txt').read().strip()
keep = set(files)
while True:
    with tempfile.TemporaryDirectory() as out:
        lst = os.path.join(out, 'files')
        open(lst, 'w').write('\n'.join(sorted(keep) + rfiles))
        p = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-source', '8', '-target',
                            '8', '-Xmaxerrs', '100000', '-cp', cp, '-d', os.path.join(out, 'c'), '@' + lst],
                           capture_output=True, text=True)
    bad = {m for m in re.findall(r'^(\S+\.java):\d+: error', p.stderr, re.M)}
    bad = {os.path.normpath(b) for b in bad}
    if any(os.path.normpath(r) in bad for r in rfiles):
        sys.exit('R does not compile:\n' + p.stderr[-3000:])
    print(f'{len(keep)} files, {len(bad)} with errors', file=sys.stderr)
    if not bad:
        break
    keep -= {f for f in keep if os.path.normpath(f) in bad}
    if not keep:
        break
rel = lambda f: f.split('/', 3)[3] if f.startswith('src/main/java/') else f.split('/', 1)[1]
left = sorted(rel(f) for f in files if f not in keep)
inc = sorted(rel(f) for f in keep)
if len(left) <= len(inc):
    body = '<excludes>\n                        <exclude>**/*.?.java</exclude>\n' + ''.join(f'                        <exclude>{f}</exclude>\n' for f in left) + '                    </excludes>'
else:
    body = '<includes>\n                        <include>**/R.java</include>\n' + ''.join(f'                        <include>{f}</include>\n' for f in inc) + '                    </includes>'
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- compile-set:begin -->).*?(\s*<!-- compile-set:end -->)', lambda m: m.group(1) + ('\n                    ' + body if body else '') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(f'compile set: {len(keep)} of {len(files)} files', file=sys.stderr)
