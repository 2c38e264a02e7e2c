/*
 * Lists the engines a stage can run on. The JsonProperty values make Jackson read and write each
 * constant by its display name, for example "SparkStream" for SPARK_STREAM.
 */
package com.huawei.cloudsop.odaehelper.plugin.stage;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum EngineType {
    @JsonProperty("SparkStream")SPARK_STREAM,
    @JsonProperty("Spark")SPARK,
    @JsonProperty("SparkBatch")SPARK_BATCH,
    @JsonProperty("Beam")BEAM,
    @JsonProperty("AP")AP,
    @JsonProperty("OLAPLoader")OLAP_LOADER,
    @JsonProperty("DBLoader")DB_LOADER,
    @JsonProperty("Storm")STORM,
    @JsonProperty("BeamStream")BEAM_STREAM,
    @JsonProperty("BeamBatch")BEAM_BATCH;
}
