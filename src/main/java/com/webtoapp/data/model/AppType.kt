package com.webtoapp.data.model

/** What an app wraps: a website, or one of the local content kinds that web_apps has a config column for. */
enum class AppType { WEB, MEDIA, GALLERY, HTML, WORDPRESS, NODEJS, PHP, PYTHON, GO }
