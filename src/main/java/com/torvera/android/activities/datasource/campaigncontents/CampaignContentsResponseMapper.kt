package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse

import java.util.Objects

import o1.j.e.g1.p.j

import q1.a.c0.g

import z1.a.a

object CampaignContentsResponseMapper : g<GarageResponse, List<CampaignContent>> {
  /**
   * Unexpected entries are dropped, so unknown content types never reach callers. An empty array
   * yields an empty list.
   */
  override fun apply(response: GarageResponse): List<CampaignContent> {
    // Parse errors are logged and rethrown
    val contents = try {
      moshi.b<List<CampaignContent>>(j.F0(List::class.java, CampaignContent::class.java))
        .fromJson(response.body)
    } catch (e: Exception) {
      a.d.e(e)
      throw e
    }
    // A body that parses to null throws a NullPointerException with this message rather than
    // returning an empty list.
    return Objects.requireNonNull(contents, "Response body is null")
      .filterNot { it is CampaignContent.Unexpected }
  }
}
