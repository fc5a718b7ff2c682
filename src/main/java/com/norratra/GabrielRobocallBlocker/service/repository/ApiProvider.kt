package com.norratra.GabrielRobocallBlocker.service.repository

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The REST clients that are not bound in Koin. The service desk's address is not in the tree: the
 * setting `jira.url` gives it, as `playfab.url` and `classifier.url` do for their servers.
 */
object ApiProvider {

    private const val BASE_JIRA_URL = "https://servicedesk.example.com"

    val jiraApi: JiraApi by lazy {
        Retrofit.Builder()
                .baseUrl(System.getProperty("jira.url", BASE_JIRA_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(JiraApi::class.java)
    }
}
