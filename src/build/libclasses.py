#!/usr/bin/env python3
"""Marks Java 7 (version 51) library classes that were stripped of their stack map frames
(Android does not need them; wechat-sdk-android ships so) as version 50, which the JVM verifies by
type inference instead of failing with "Expecting a stackmap frame".
Usage: libclasses.py <classes dir>"""
import os
import sys

for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith('.class'):
            path = os.path.join(root, name)
            with open(path, 'rb') as f:
                data = f.read()
            if data[6:8] == b'\x00\x33' and b'StackMapTable' not in data:
                with open(path, 'wb') as f:
                    f.write(data[:6] + b'\x00\x32' + data[8:])
