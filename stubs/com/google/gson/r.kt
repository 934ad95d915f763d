// Stands in for an obfuscated Gson exception: a JSON I/O failure with a message, i.e. Gson's JsonIOException.
package com.google.gson

typealias r = JsonIOException
