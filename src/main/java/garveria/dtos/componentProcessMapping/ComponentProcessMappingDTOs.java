/*
 * Defines the immutable JSON payloads for looking up the processes before and after given
 * component tags, plus a generic status envelope. Each class is a Lombok value type, and Jackson
 * builds it through its nested Lombok builder rather than through setters. Requests carry a
 * subject key with either a process and a list of component tags, or a component type. Responses
 * carry a status, an optional error, a tag-to-identifier map, per-tag previous/next process
 * details, and a list of tag strings. Lombok @NonNull checks run in each builder's build(), so
 * JSON missing a required field fails to deserialize.
 */
package garveria.dtos.componentProcessMapping;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/**
 * The interface acts only as a namespace: nested classes are implicitly public and static, and the
 * string fields are implicitly public static final constants.
 */
public interface ComponentProcessMappingDTOs {

    /**
     * Jackson reads and writes this enum by constant name, so JSON must hold exactly "SUCCESS" or
     * "FAILURE".
     */
    enum ResponseStatus {
        SUCCESS,
        FAILURE
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CPMResponse.CPMResponseBuilder.class)
    class CPMResponse<T> {
        /**
         * Only the status is required; response and error may be null.
         */
        @NonNull ResponseStatus responseStatus;
        T response;
        String error;

        /**
         * An empty prefix makes Jackson look for builder methods named exactly like the fields, as
         * Lombok generates them, instead of its default "with" prefix. The empty body only gives
         * this annotation a place; Lombok fills in the methods.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class CPMResponseBuilder<T>{

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = BctxItemExt.BctxItemExtBuilder.class)
    class BctxItemExt {
        @NonNull String key;
        @NonNull String value;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class BctxItemExtBuilder {

        }
    }

    String DPT_ID = "dpt_id";
    String DOM_ROLE = "dom_role";
    String PROCESS_INFO = "process_info";

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = ProcessInfo.ProcessInfoBuilder.class)
    class ProcessInfo {
        @JsonProperty(DPT_ID)
        @NonNull
        String dptId;
        @JsonProperty(DOM_ROLE)
        @NonNull
        String domRole;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ProcessInfoBuilder{}
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = ProcessDetail.ProcessDetailBuilder.class)
    class ProcessDetail {
        /**
         * Nested object: {"process_info": {"dpt_id": ..., "dom_role": ...}}.
         */
        @JsonProperty(PROCESS_INFO)
        @NonNull
        ProcessInfo processInfo;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ProcessDetailBuilder{}
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CompTagInfoExt.CompTagInfoExtBuilder.class)
    class CompTagInfoExt {

        /**
         * Matches CompTypeInfoExt plus a tag id. The list may be empty but not null.
         */
        @NonNull String componentType;
        @NonNull List<BctxItemExt> bctxItemList;
        @NonNull String componentTagId;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class CompTagInfoExtBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CompTypeInfoExt.CompTypeInfoExtBuilder.class)
    class CompTypeInfoExt {

        @NonNull String componentType;
        @NonNull List<BctxItemExt> bctxItemList;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class CompTypeInfoExtBuilder {

        }
    }

    /**
     * Values of the tagIdToIdentifierMap fields in the response DTOs.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = ComponentMappedIdentifier.ComponentMappedIdentifierBuilder.class)
    class ComponentMappedIdentifier {

        @NonNull String componentType;
        @NonNull String orderHash;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ComponentMappedIdentifierBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CompTagPrevAndNextProcessInfoExt.CompTagPrevAndNextProcessInfoExtBuilder.class)
    class CompTagPrevAndNextProcessInfoExt {

        /**
         * Either process detail may be null; only the identifier is required.
         */
        ProcessDetail prevProcessDetails;
        ProcessDetail nextProcessDetails;
        @NonNull ComponentMappedIdentifier componentMappedIdentifier;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class CompTagPrevAndNextProcessInfoExtBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CompTagNextProcessInfoExt.CompTagNextProcessInfoExtBuilder.class)
    class CompTagNextProcessInfoExt {
        ProcessDetail nextProcessDetails;
        @NonNull ComponentMappedIdentifier componentMappedIdentifier;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class CompTagNextProcessInfoExtBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CompTagPrevProcessInfoExt.CompTagPrevProcessInfoExtBuilder.class)
    class CompTagPrevProcessInfoExt {
        ProcessDetail prevProcessDetails;
        @NonNull ComponentMappedIdentifier componentMappedIdentifier;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class CompTagPrevProcessInfoExtBuilder {

        }
    }

    /**
     * Has the same three required fields as NextProcessRequestDTO and PrevProcessRequestDTO; the
     * separate types only differ by name.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = PrevAndNextProcessRequestDTO.PrevAndNextProcessRequestDTOBuilder.class)
    class PrevAndNextProcessRequestDTO {
        @NonNull String subjectKey;
        @NonNull ProcessInfo processInfo;
        @NonNull List<CompTagInfoExt> compTagInfoList;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PrevAndNextProcessRequestDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = PrevAndNextProcessResponseDTO.PrevAndNextProcessResponseDTOBuilder.class)
    class PrevAndNextProcessResponseDTO {
        /**
         * Only the status is required. The error, the map and both lists may each be null, so
         * readers must check them before using them.
         */
        @NonNull ResponseStatus responseStatus;
        String error;
        Map<String, ComponentMappedIdentifier> tagIdToIdentifierMap;
        List<CompTagPrevAndNextProcessInfoExt> compTagPrevAndNextProcessInfoList;
        List<String> mappingMissingTags;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PrevAndNextProcessResponseDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = NextProcessRequestDTO.NextProcessRequestDTOBuilder.class)
    class NextProcessRequestDTO {
        @NonNull String subjectKey;
        @NonNull ProcessInfo processInfo;
        @NonNull List<CompTagInfoExt> compTagInfoList;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class NextProcessRequestDTOBuilder {

        }
    }

    /**
     * Unlike the other requests, takes one component type with its key/value items instead of a
     * process and a tag list.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = ProcessOrderRequestDTO.ProcessOrderRequestDTOBuilder.class)
    class ProcessOrderRequestDTO {
        @NonNull String subjectKey;
        @NonNull CompTypeInfoExt compTypeInfo;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ProcessOrderRequestDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = NextProcessResponseDTO.NextProcessResponseDTOBuilder.class)
    class NextProcessResponseDTO {
        @NonNull ResponseStatus responseStatus;
        String error;
        Map<String, ComponentMappedIdentifier> tagIdToIdentifierMap;
        List<CompTagNextProcessInfoExt> compTagNextProcessInfoList;
        List<String> mappingMissingTags;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class NextProcessResponseDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = PrevProcessRequestDTO.PrevProcessRequestDTOBuilder.class)
    class PrevProcessRequestDTO {
        @NonNull String subjectKey;
        @NonNull ProcessInfo processInfo;
        @NonNull List<CompTagInfoExt> compTagInfoList;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PrevProcessRequestDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = PrevProcessResponseDTO.PrevProcessResponseDTOBuilder.class)
    class PrevProcessResponseDTO {
        @NonNull ResponseStatus responseStatus;
        String error;
        Map<String, ComponentMappedIdentifier> tagIdToIdentifierMap;
        List<CompTagPrevProcessInfoExt> compTagPrevProcessInfoList;
        List<String> mappingMissingTags;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PrevProcessResponseDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = ProcessOrderResponseDTO.ProcessOrderResponseDTOBuilder.class)
    class ProcessOrderResponseDTO {
        /**
         * This response has no status or error field, and the list may be null.
         */
        List<ProcessDetail> processDetailList;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ProcessOrderResponseDTOBuilder {}
    }

}
