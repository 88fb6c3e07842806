package org.mellero.mellero.data.model

import org.mellero.mellero.ui.main.profile.upsell.UpsellHelper

/**
 * Texts of one upsell banner, with the type its click callbacks report.
 */
class UpsellData(val type: UpsellHelper.UpsellType, val title: String, val description: String,
                 val actionText: String)
