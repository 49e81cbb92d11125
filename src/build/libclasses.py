#!/usr/bin/env python3
"""Fixes two things in library class files under the given directory (outside android/ and
androidx/, whose android.support classes are androidx's own) so that they load on a JVM:
1. classes built against the old Android support library are pointed at androidx, as Gradle's
   Jetifier does: the support class names in the constant pool (names and descriptors) are
   rewritten. Only the names the unpacked libraries use are mapped.
2. Java 7 (version 51) classes stripped of their stack map frames (Android does not need them;
   wechat-sdk-android ships so) are marked version 50, which the JVM verifies by type inference
   instead of failing with "Expecting a stackmap frame".
Usage: libclasses.py <classes dir>"""
import os
import struct
import sys

MAP = [  # longest first
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = text
            for old, repl in MAP:
                new = new.replace(old, repl)
            changed |= new != text
            out.append(bytes([1]) + struct.pack('>H', len(new)) + new)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


for root, _, files in os.walk(sys.argv[1]):
    if os.path.relpath(root, sys.argv[1]).split(os.sep)[0] in ('android', 'androidx'):
        continue
    for name in files:
        if name.endswith('.class'):
            path = os.path.join(root, name)
            with open(path, 'rb') as f:
                data = f.read()
            new = jetify(data) if b'android/support/' in data else None
            if data[6:8] == b'\x00\x33' and b'StackMapTable' not in data:
                new = (new or data)[:6] + b'\x00\x32' + (new or data)[8:]
            if new:
                with open(path, 'wb') as f:
                    f.write(new)
