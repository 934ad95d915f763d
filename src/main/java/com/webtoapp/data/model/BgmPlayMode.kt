package com.webtoapp.data.model

enum class BgmPlayMode { LOOP, SEQUENTIAL, SHUFFLE }
