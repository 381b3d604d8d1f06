// Stand-in for RxEasyHttp's HttpParams: query parameters added to every request.
package com.zhouyou.http.model

class HttpParams : LinkedHashMap<String, String>()
