/*
 * Describes a GraphQL query with no variables that reads one integer statistic,
 * allRecipeViewedCountsViaTsukurepo, under kitchenReportStats. Apollo sends the document or its
 * id, then parses the reply through adapter() into Data, whose kitchenReportStats may be null.
 * Because the query holds no state, all instances are interchangeable.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetKitchenReportStatsQuery_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
@Suppress("BooleanLiteralArgument", "NestedLambdaShadowedImplicitParameter", "SetterBackingFieldAssignment", "TooManyFunctions")
class GetKitchenReportStatsQuery : Query<GetKitchenReportStatsQuery.Data> {

    override fun adapter(): Adapter<Data> = GetKitchenReportStatsQuery_ResponseAdapter.Data.obj()


    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetKitchenReportStats"

    /**
     * Fixed identifier that Apollo can send in place of the document text; it must change whenever
     * OPERATION_DOCUMENT changes.
     */
    override fun id(): String = "333a47e8c67f85170092e901c0be9445f33197a74f27f059856399e2083d456d"

    /**
     * There are no variables to write, so the variables object stays empty.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { }

    /**
     * The query has no fields, so any two instances of this class are equal. hashCode returns the
     * class hash, so equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = GetKitchenReportStatsQuery::class.hashCode()

    /**
     * kitchenReportStats is nullable, so a reply whose field is null still parses, and callers
     * must check for it.
     */
    class Data(val kitchenReportStats: KitchenReportStats?) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (kitchenReportStats != other.kitchenReportStats) return false
            return true
        }

        override fun hashCode(): Int = kitchenReportStats?.hashCode() ?: 0

        override fun toString(): String = "Data(kitchenReportStats=$kitchenReportStats)"

        // Holds a single non-null Int; equality and hashing depend on that count alone.
        class KitchenReportStats(val allRecipeViewedCountsViaTsukurepo: Int) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is KitchenReportStats) return false
                if (allRecipeViewedCountsViaTsukurepo != other.allRecipeViewedCountsViaTsukurepo) return false
                return true
            }

            override fun hashCode(): Int = allRecipeViewedCountsViaTsukurepo.hashCode()

            override fun toString(): String = "KitchenReportStats(allRecipeViewedCountsViaTsukurepo=$allRecipeViewedCountsViaTsukurepo)"
        }
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query GetKitchenReportStats { kitchenReportStats @clientRequired { allRecipeViewedCountsViaTsukurepo } }"
    }
}
