/*
 * Each public convert method checks its source for null, creates the DTO and fills it field by
 * field. Nested objects go to protected helper methods, and scalar conversions (ids, dates,
 * charset, zone, optionals) go to the default methods of RestMapper. Paginated results are mapped
 * as an element list plus a pagination block, with one list helper per element type. The class
 * keeps no state, and as an application-scoped bean one shared instance serves all callers.
 */
package org.lorrerel.pollen.rest.api.v2;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;

import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.rest.api.v2.model.AppStatusDto;
import org.lorrerel.pollen.rest.api.v2.model.CommentDto;
import org.lorrerel.pollen.rest.api.v2.model.CommentRefDto;
import org.lorrerel.pollen.rest.api.v2.model.PaginatedCommentsDto;
import org.lorrerel.pollen.rest.api.v2.model.PaginatedPollsDto;
import org.lorrerel.pollen.rest.api.v2.model.PaginationDto;
import org.lorrerel.pollen.rest.api.v2.model.PersistenceStatusDto;
import org.lorrerel.pollen.rest.api.v2.model.PollStatusDto;
import org.lorrerel.pollen.rest.api.v2.model.PollSummaryDto;
import org.lorrerel.pollen.rest.api.v2.model.PollenStatusDto;
import org.lorrerel.pollen.rest.api.v2.model.PollenUserDto;
import org.lorrerel.pollen.rest.api.v2.model.RuntimeStatusDto;
import org.lorrerel.pollen.services.bean.CommentBean;
import org.lorrerel.pollen.services.bean.PollBean;
import org.lorrerel.pollen.services.bean.PollStatus;
import org.lorrerel.pollen.services.bean.PollSummaryBean;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.PollenUserBean;
import org.lorrerel.pollen.services.bean.health.AppStatus;
import org.lorrerel.pollen.services.bean.health.PersistenceStatus;
import org.lorrerel.pollen.services.bean.health.PollenStatus;
import org.lorrerel.pollen.services.bean.health.RuntimeStatus;

@ApplicationScoped
public class RestMapperImpl implements RestMapper {

    @Override
    public PollenStatusDto convertPollenStatus(PollenStatus source) {
        // Every mapping method here returns null for a null source, so callers must expect null
        // DTOs.
        if (source == null) {
            return null;
        }

        PollenStatusDto pollenStatusDto = new PollenStatusDto();

        // The three sections are mapped independently; a missing section becomes a null field
        // rather than an error.
        pollenStatusDto.setApp(appStatusToAppStatusDto(source.app()));
        pollenStatusDto.setRuntime(runtimeStatusToRuntimeStatusDto(source.runtime()));
        pollenStatusDto.setPersistence(persistenceStatusToPersistenceStatusDto(source.persistence()));

        return pollenStatusDto;
    }

    @Override
    public PollSummaryDto convertPoll(PollBean poll) {
        if (poll == null) {
            return null;
        }

        PollSummaryDto pollSummaryDto = new PollSummaryDto();

        pollSummaryDto.setId(convertEntityId(poll.getId()));
        pollSummaryDto.setTitle(poll.getTitle());
        pollSummaryDto.setPermission(poll.getPermission());
        // An unknown PollStatus constant makes the helper throw IllegalArgumentException, which
        // aborts the whole conversion.
        pollSummaryDto.setStatus(pollStatusToPollStatusDto(poll.getStatus()));
        pollSummaryDto.setCreatorAvatar(poll.getCreatorAvatar());
        pollSummaryDto.setCreatorName(poll.getCreatorName());
        pollSummaryDto.setDescription(poll.getDescription());
        // Both dates go through convertDate and therefore carry the server's current offset.
        pollSummaryDto.setBeginDate(convertDate(poll.getBeginDate()));
        pollSummaryDto.setEndDate(convertDate(poll.getEndDate()));
        pollSummaryDto.setPicture(poll.getPicture());
        pollSummaryDto.setBuiltinPicture(poll.getBuiltinPicture());
        // This is the only field that reaches into nested data without a null check: a null
        // question list or null first question throws NullPointerException, and an empty list
        // fails in getFirst.
        pollSummaryDto.setVoteCount(poll.getQuestions().getFirst().getVoteCount());

        return pollSummaryDto;
    }

    @Override
    public PaginatedPollsDto convertPolls(PaginationResultBean<PollSummaryBean> results) {
        if (results == null) {
            return null;
        }

        PaginatedPollsDto paginatedPollsDto = new PaginatedPollsDto();

        // Elements and pagination are converted separately; a null element list stays null instead
        // of becoming empty.
        paginatedPollsDto.setElements(pollSummaryBeanListToPollSummaryDtoList(results.getElements()));
        paginatedPollsDto.setPagination(paginationResultContextBeanToPaginationDto(results.getPagination()));

        return paginatedPollsDto;
    }

    @Override
    public PollenUserDto convertPollenUser(PollenUserBean user) {
        if (user == null) {
            return null;
        }

        PollenUserDto pollenUserDto = new PollenUserDto();

        pollenUserDto.setId(convertEntityId(user.getId()));
        pollenUserDto.setName(user.getName());
        pollenUserDto.setAvatar(user.getAvatar());
        // A null default address falls back to the first non-null entry of the user's address
        // list.
        pollenUserDto.setDefaultEmailAddress(computeDefaultEmailAddress(user));

        return pollenUserDto;
    }

    @Override
    public PaginatedCommentsDto convertComments(PaginationResultBean<CommentBean> results) {
        if (results == null) {
            return null;
        }

        PaginatedCommentsDto paginatedCommentsDto = new PaginatedCommentsDto();

        // Same layout as convertPolls, but each element goes through the comment helper.
        paginatedCommentsDto.setElements(commentBeanListToCommentDtoList(results.getElements()));
        paginatedCommentsDto.setPagination(paginationResultContextBeanToPaginationDto(results.getPagination()));

        return paginatedCommentsDto;
    }

    @Override
    public CommentRefDto convertCommentRef(PollenEntityRef<Comment> comment) {
        if (comment == null) {
            return null;
        }

        CommentRefDto commentRefDto = new CommentRefDto();

        // The permission is read directly from the reference, and the id is its own encoded
        // reduced id, not a nested field.
        commentRefDto.setPermission(comment.getPermission());
        commentRefDto.setId(convertEntityId(comment));

        return commentRefDto;
    }

    protected AppStatusDto appStatusToAppStatusDto(AppStatus appStatus) {
        if (appStatus == null) {
            return null;
        }

        AppStatusDto appStatusDto = new AppStatusDto();

        // The build fields are copied unchanged, with no date conversion.
        appStatusDto.setVersion(appStatus.version());
        appStatusDto.setCommitId(appStatus.commitId());
        appStatusDto.setBuildDate(appStatus.buildDate());

        return appStatusDto;
    }

    protected RuntimeStatusDto runtimeStatusToRuntimeStatusDto(RuntimeStatus runtimeStatus) {
        if (runtimeStatus == null) {
            return null;
        }

        RuntimeStatusDto runtimeStatusDto = new RuntimeStatusDto();

        runtimeStatusDto.setJvmName(runtimeStatus.jvmName());
        runtimeStatusDto.setJavaVersion(runtimeStatus.javaVersion());
        runtimeStatusDto.setAvailableProcessors(runtimeStatus.availableProcessors());
        runtimeStatusDto.setLoadAverage(runtimeStatus.loadAverage());
        runtimeStatusDto.setMemoryAllocated(runtimeStatus.memoryAllocated());
        runtimeStatusDto.setMemoryUsed(runtimeStatus.memoryUsed());
        runtimeStatusDto.setMemoryFree(runtimeStatus.memoryFree());
        runtimeStatusDto.setMemoryMax(runtimeStatus.memoryMax());
        // The charset becomes its display name and the zone its ID string through the RestMapper
        // defaults, which have no null check, so a null charset or zone throws
        // NullPointerException.
        runtimeStatusDto.setCharset(convertCharset(runtimeStatus.charset()));
        runtimeStatusDto.setZoneId(convertZoneId(runtimeStatus.zoneId()));
        // runningSince and uptime are copied as they are, without going through convertDate.
        runtimeStatusDto.setRunningSince(runtimeStatus.runningSince());
        runtimeStatusDto.setUptime(runtimeStatus.uptime());

        return runtimeStatusDto;
    }

    protected PersistenceStatusDto persistenceStatusToPersistenceStatusDto(PersistenceStatus persistenceStatus) {
        if (persistenceStatus == null) {
            return null;
        }

        PersistenceStatusDto persistenceStatusDto = new PersistenceStatusDto();

        persistenceStatusDto.setNbPolls(persistenceStatus.nbPolls());
        // The error list is copied into a new ArrayList, so later changes to the status list don't
        // reach the DTO. A null list leaves the DTO's errors field untouched.
        List<String> list = persistenceStatus.errors();
        if (list != null) {
            persistenceStatusDto.setErrors(new ArrayList<String>(list));
        }

        return persistenceStatusDto;
    }

    protected PollStatusDto pollStatusToPollStatusDto(PollStatus pollStatus) {
        if (pollStatus == null) {
            return null;
        }


        // Constants map one to one by name; a PollStatus constant with no case here reaches
        // default and throws.
        switch (pollStatus) {
            case CREATED: {
                return PollStatusDto.CREATED;
            }
            case VOTING: {
                return PollStatusDto.VOTING;
            }
            case ADDING_CHOICES: {
                return PollStatusDto.ADDING_CHOICES;
            }
            case CLOSED: {
                return PollStatusDto.CLOSED;
            }
            default: {
                throw new IllegalArgumentException("Unexpected enum constant: " + pollStatus);
            }
        }
    }

    protected PollSummaryDto pollSummaryBeanToPollSummaryDto(PollSummaryBean pollSummaryBean) {
        if (pollSummaryBean == null) {
            return null;
        }

        PollSummaryDto pollSummaryDto = new PollSummaryDto();

        // Summary beans expose optional components, which are unwrapped to null when empty, while
        // id, title, status, creatorName and voteCount are plain values.
        pollSummaryDto.setId(convertEntityId(pollSummaryBean.id()));
        pollSummaryDto.setTitle(pollSummaryBean.title());
        pollSummaryDto.setPermission(optionalOrNull(pollSummaryBean.permission()));
        pollSummaryDto.setStatus(pollStatusToPollStatusDto(pollSummaryBean.status()));
        pollSummaryDto.setCreatorAvatar(optionalOrNull(pollSummaryBean.creatorAvatar()));
        pollSummaryDto.setCreatorName(pollSummaryBean.creatorName());
        pollSummaryDto.setVoteCount(pollSummaryBean.voteCount());
        pollSummaryDto.setDescription(optionalOrNull(pollSummaryBean.description()));
        // These dates are already OffsetDateTime values inside the Optional, so unlike convertPoll
        // they skip convertDate and keep their own offset.
        pollSummaryDto.setBeginDate(optionalOrNull(pollSummaryBean.beginDate()));
        pollSummaryDto.setEndDate(optionalOrNull(pollSummaryBean.endDate()));
        pollSummaryDto.setPicture(optionalOrNull(pollSummaryBean.picture()));
        pollSummaryDto.setBuiltinPicture(optionalOrNull(pollSummaryBean.builtinPicture()));

        return pollSummaryDto;
    }

    protected List<PollSummaryDto> pollSummaryBeanListToPollSummaryDtoList(List<PollSummaryBean> list) {
        if (list == null) {
            return null;
        }

        // The output is presized to the input and keeps its order; a null element maps to a null
        // entry.
        List<PollSummaryDto> list1 = new ArrayList<PollSummaryDto>(list.size());
        for (PollSummaryBean pollSummaryBean : list) {
            list1.add(pollSummaryBeanToPollSummaryDto(pollSummaryBean));
        }

        return list1;
    }

    protected PaginationDto paginationResultContextBeanToPaginationDto(PaginationResultBean.PaginationResultContextBean paginationResultContextBean) {
        if (paginationResultContextBean == null) {
            return null;
        }

        PaginationDto paginationDto = new PaginationDto();

        // All six pagination values, including sort order and direction, are copied unchanged.
        paginationDto.setCount(paginationResultContextBean.getCount());
        paginationDto.setCurrentPage(paginationResultContextBean.getCurrentPage());
        paginationDto.setLastPage(paginationResultContextBean.getLastPage());
        paginationDto.setPageSize(paginationResultContextBean.getPageSize());
        paginationDto.setOrder(paginationResultContextBean.getOrder());
        paginationDto.setDesc(paginationResultContextBean.isDesc());

        return paginationDto;
    }

    protected CommentDto commentBeanToCommentDto(CommentBean commentBean) {
        if (commentBean == null) {
            return null;
        }

        CommentDto commentDto = new CommentDto();

        commentDto.setAuthorName(commentBean.getAuthorName());
        commentDto.setText(commentBean.getText());
        // The id is encoded through convertEntityId, and the post date gets the server's current
        // offset through convertDate.
        commentDto.setId(convertEntityId(commentBean.getId()));
        commentDto.setPermission(commentBean.getPermission());
        commentDto.setAuthorAvatar(commentBean.getAuthorAvatar());
        commentDto.setPostDate(convertDate(commentBean.getPostDate()));

        return commentDto;
    }

    protected List<CommentDto> commentBeanListToCommentDtoList(List<CommentBean> list) {
        if (list == null) {
            return null;
        }

        List<CommentDto> list1 = new ArrayList<CommentDto>(list.size());
        // Each comment maps independently; a null comment yields a null entry at the same
        // position.
        for (CommentBean commentBean : list) {
            list1.add(commentBeanToCommentDto(commentBean));
        }

        return list1;
    }
}
