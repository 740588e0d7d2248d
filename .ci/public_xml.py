#!/usr/bin/env python3
"""Run from the repo root after adding resources. Writes src/main/res/values/public.xml: pins each resource defined under src/main/res to its number in R2.java."""
import os, re, sys
root = sys.argv[1] if len(sys.argv) > 1 else '.'
r2 = open(os.path.join(root, 'src/main/java/com/OblaVia/R2.java')).read()
nums = {}
cur = None
for line in r2.splitlines():
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cur = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
    if m and cur: nums[(cur, m.group(1))] = int(m.group(2))
res = os.path.join(root, 'src/main/res')
defined = set()
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if t == 'values':
            if f == 'public.xml': continue
            s = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<(string|color|dimen|style|bool|string-array|integer|array)\s+name="([\w.]+)"', s):
                typ = {'string-array': 'array'}.get(m.group(1), m.group(1))
                defined.add((typ, m.group(2).replace('.', '_')))
            for m in re.finditer(r'<item\s+(?:type="(\w+)"\s+name="(\w+)"|name="(\w+)"\s+type="(\w+)")', s):
                defined.add((m.group(1) or m.group(4), m.group(2) or m.group(3)))
        else:
            defined.add((t, f.split('.')[0]))
            if f.endswith('.xml'):
                for m in re.finditer(r'@\+id/(\w+)', open(p, encoding='utf-8').read()):
                    defined.add(('id', m.group(1)))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Pins each resource to its number in R2.java. -->', '<resources>']
missing = []
for typ, name in sorted(defined):
    if (typ, name) in nums:
        out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, nums[(typ, name)]))
    else:
        missing.append((typ, name))
out.append('</resources>')
open(os.path.join(res, 'values/public.xml'), 'w').write('\n'.join(out) + '\n')
for m in missing: print('not in R2:', *m)
