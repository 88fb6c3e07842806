package org.mellero.mellero.util.billing

/***** In App Billing ******/
data class IabPurchaseResult(val result: IabResult, val info: Purchase)
