/*
 * Declares the MapStruct mapping from service beans (health status, polls, paginated polls and
 * comments, users, comment references) to the REST v2 DTOs. MapStruct implements the abstract
 * methods and calls the default methods here wherever source and target types match their
 * signatures, such as Date to OffsetDateTime or an entity id to String. unmappedTargetPolicy ERROR
 * makes any DTO property without a source fail the build, which is why the removeXxxItem
 * properties are ignored explicitly. componentModel cdi makes the implementation a CDI bean.
 */
package org.lorrerel.pollen.rest.api.v2;

import java.nio.charset.Charset;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.rest.api.v2.model.CommentRefDto;
import org.lorrerel.pollen.rest.api.v2.model.PaginatedCommentsDto;
import org.lorrerel.pollen.rest.api.v2.model.PaginatedPollsDto;
import org.lorrerel.pollen.rest.api.v2.model.PollSummaryDto;
import org.lorrerel.pollen.rest.api.v2.model.PollenStatusDto;
import org.lorrerel.pollen.rest.api.v2.model.PollenUserDto;
import org.lorrerel.pollen.rest.api.v2.model.PollenUserIdDto;
import org.lorrerel.pollen.services.bean.CommentBean;
import org.lorrerel.pollen.services.bean.PollBean;
import org.lorrerel.pollen.services.bean.PollSummaryBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.PollenUserBean;
import org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean;
import org.lorrerel.pollen.services.bean.health.PollenStatus;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.ReportingPolicy;

@Mapper(unmappedTargetPolicy = ReportingPolicy.ERROR, componentModel = "cdi")
public interface RestMapper {

    /**
     * The nested persistence DTO exposes a removeErrorsItem property with no source, and the ERROR
     * policy would reject the mapping unless it is ignored.
     */
    @Mapping(target = "persistence.removeErrorsItem", ignore = true)
    PollenStatusDto convertPollenStatus(PollenStatus source);

    default String convertCharset(Charset charset) {
        return charset.displayName();
    }

    default String convertZoneId(ZoneId zoneId) {
        return zoneId.toString();
    }

    /**
     * PollBean has no voteCount of its own, so the count comes from the first question; an empty
     * question list makes getFirst fail.
     */
    @Mapping(target = "voteCount", expression = "java(poll.getQuestions().getFirst().getVoteCount())")
    PollSummaryDto convertPoll(PollBean poll);

    @Mapping(target = "removeElementsItem", ignore = true)
    PaginatedPollsDto convertPolls(PaginationResultBean<PollSummaryBean> results);

    /**
     * Null stays null. Otherwise encode() is called on the id before its reduced form is read, and
     * every entity id field in the DTOs receives this same String form.
     */
    default String convertEntityId(PollenEntityId<?> id) {
        if (id == null) {
            return null;
        }
        id.encode();
        return id.getReducedId();
    }

    /**
     * The offset is taken from the system default zone at the current moment, not at the date
     * itself. For example, in a +02:00 summer period a winter instant of 10:00Z becomes
     * 12:00+02:00, even if its own offset was +01:00; the instant is unchanged.
     */
    default OffsetDateTime convertDate(Date date) {
        if (date == null) {
            return null;
        }

        Instant instant = date.toInstant();
        ZoneOffset zoneOffset = ZoneId.systemDefault().getRules().getOffset(Instant.now());

        return instant.atOffset(zoneOffset);
    }

    /**
     * Wraps the encoded reduced id of a user reference in a PollenUserIdDto; a null reference
     * gives null.
     */
    default PollenUserIdDto convertPollenUserId(PollenEntityRef<PollenUser> ref) {
        if (ref == null) {
            return null;
        }
        ref.encode();
        PollenUserIdDto pollenUserIdDto = new PollenUserIdDto();
        pollenUserIdDto.setId(ref.getReducedId());
        return pollenUserIdDto;
    }

    /**
     * The address is computed instead of copied, so a user with no default address still gets one
     * from the address list.
     */
    @Mapping(target = "defaultEmailAddress", expression = "java(computeDefaultEmailAddress(user))")
    PollenUserDto convertPollenUser(PollenUserBean user);

    /**
     * Takes the default address bean's string. If that bean is null, or its string is null (map
     * then yields empty), it falls back to the first non-null address in the list.
     */
    default String computeDefaultEmailAddress(PollenUserBean pollenUserBean) {

        return Optional.ofNullable(pollenUserBean.getDefaultEmailAddress())
                .map(PollenUserEmailAddressBean::getEmailAddress)
                .orElseGet(() -> getFirstNonNullEmailAddress(pollenUserBean));
    }

    /**
     * A null address list is treated as empty, and the result is null when no entry holds a
     * non-null address.
     */
    default String getFirstNonNullEmailAddress(PollenUserBean pollenUserBean) {
        return CollectionUtils.emptyIfNull(pollenUserBean.getEmailAddresses()).stream()
                .map(PollenUserEmailAddressBean::getEmailAddress)
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null);
    }

    /**
     * Lets MapStruct unwrap Optional bean components into nullable DTO fields; the Optional itself
     * must not be null.
     */
    default <T> T optionalOrNull(Optional<T> optional) {
        return optional.orElse(null);
    }

    @Mapping(target = "removeElementsItem", ignore = true)
    PaginatedCommentsDto convertComments(PaginationResultBean<CommentBean> results);

    /**
     * The reference itself is passed to convertEntityId, which accepts it because PollenEntityRef
     * is a PollenEntityId; the result is its encoded reduced id.
     */
    @Mapping(target = "id", expression = "java(convertEntityId(comment))")
    CommentRefDto convertCommentRef(PollenEntityRef<Comment> comment);
}
