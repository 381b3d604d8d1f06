// Stand-in for RxEasyHttp's HttpHeaders: header names and values sent with every request.
package com.zhouyou.http.model

class HttpHeaders : LinkedHashMap<String, String>()
