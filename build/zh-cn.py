#!/usr/bin/env python3
"""Writes src/main/res/values-zh-rCN/strings.xml: every translatable string of values/strings*.xml, converted from
Traditional (Taiwan) to Simplified Chinese with OpenCC (tw2sp). Run from the
project root after changing a string: python3 build/zh-cn.py"""
import glob, re, subprocess
out = []
for f in sorted(glob.glob('src/main/res/values/strings*.xml')):
    for m in re.finditer(r'(?s)<string\s[^>]*>.*?</string>|<string\s[^>]*/>', open(f, encoding='utf-8').read()):
        s = m.group(0)
        if 'translatable="false"' in s or not re.search('[\u3400-\u9fff]', s):
            continue
        out.append('    ' + s)
text = '\n'.join(out)
conv = subprocess.run(['opencc', '-c', 'tw2sp.json'], input=text, capture_output=True, text=True, check=True).stdout
open('src/main/res/values-zh-rCN/strings.xml', 'w', encoding='utf-8').write(
    '<?xml version="1.0" encoding="utf-8"?>\n<!-- values/ in Simplified Chinese, converted with OpenCC (tw2sp) -->\n<resources>\n'
    + conv.rstrip('\n') + '\n</resources>\n')
