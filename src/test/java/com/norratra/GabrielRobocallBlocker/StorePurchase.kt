package com.norratra.GabrielRobocallBlocker

import standin.billing.PlayStoreStandIn
import java.util.UUID

/** The player buys the yearly subscription on the Play Store stand-in; only tests may do this. */
fun buyYearlySubscription() = PlayStoreStandIn.purchases.add(arrayOf(
    """{"orderId":"GPA.${UUID.randomUUID()}","packageName":"com.norratra.GabrielRobocallBlocker",""" +
        """"productId":"com.gabriel.subscription.yearly_bundle","purchaseTime":1700000000000,"purchaseState":0,""" +
        """"purchaseToken":"${UUID.randomUUID()}","acknowledged":false,"autoRenewing":true}""",
    "signature"))
