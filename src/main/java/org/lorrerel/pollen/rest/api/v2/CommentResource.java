/*
 * Exposes the comment endpoints of a poll: listing a page of comments, and creating, updating or
 * deleting one. Each method turns REST inputs into service arguments and calls CommentService. It
 * then maps the result back to DTOs through RestMapper. Validation failures raised by the service
 * leave as the v2 REST exception type.
 */
package org.lorrerel.pollen.rest.api.v2;

import jakarta.inject.Inject;

import java.util.Optional;

import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.rest.api.v2.api.CommentApi;
import org.lorrerel.pollen.rest.api.v2.exceptions.InvalidFormV2Exception;
import org.lorrerel.pollen.rest.api.v2.model.CommentInputsDto;
import org.lorrerel.pollen.rest.api.v2.model.CommentRefDto;
import org.lorrerel.pollen.rest.api.v2.model.PaginatedCommentsDto;
import org.lorrerel.pollen.services.bean.CommentBean;
import org.lorrerel.pollen.services.bean.CommentInputsBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.CommentService;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Comment ressource implementation
 */
public class CommentResource implements CommentApi {

    /**
     * Page size used whenever the client sends none.
     */
    private static final int PAGE_SIZE_DEFAULT = 10;

    @Inject
    CommentService commentService;

    @Inject
    RestMapper mapper;

    /**
     * Fills in defaults for missing values. For example, a null page number and size with order
     * "date" and a null desc give page 0, size 10, sorted by date ascending. Without an order,
     * desc is ignored and the two-argument form is used.
     */
    private PaginationParameter toPaginationParameter(Integer pageNumber, Integer pageSize, String order, Boolean desc) {
        int pageNumberInt = Optional.ofNullable(pageNumber).orElse(0);
        int pageSizeInt = Optional.ofNullable(pageSize).orElse(PAGE_SIZE_DEFAULT);
        if (order != null) {
            boolean descBoolean = Optional.ofNullable(desc).orElse(Boolean.FALSE);
            return PaginationParameter.of(pageNumberInt, pageSizeInt, order, descBoolean);
        }
        return PaginationParameter.of(pageNumberInt, pageSizeInt);
    }

    @Override
    public PaginatedCommentsDto getPollComments(PollenEntityId<Poll> pollId, Integer pageNumber, Integer pageSize, String order, Boolean desc) {
        var page = toPaginationParameter(pageNumber, pageSize, order, desc);
        PaginationResult<CommentBean> comments = commentService.getPollComments(pollId, page);
        // The paged service result is first wrapped in PaginationResultBean, and the mapper
        // converts that wrapper to the paginated DTO.
        return mapper.convertComments(PaginationResultBean.from(comments));
    }

    @Override
    public CommentRefDto createPollComment(PollenEntityId<Poll> pollId, CommentInputsDto commentDto) {
        // A new comment carries a null id; only the text and author name come from the request.
        var cib = new CommentInputsBean(null, commentDto.getText(), commentDto.getAuthorName());
        try {
            PollenEntityRef<Comment> result = commentService.createPollComment(pollId, cib);
            return mapper.convertCommentRef(result);
        } catch (InvalidFormException ife) {
            // The original InvalidFormException is kept inside the v2 exception.
            throw new InvalidFormV2Exception(ife);
        }
    }

    @Override
    public CommentRefDto updatePollComment(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId, CommentInputsDto commentDto) {
        // Unlike creation, the comment id from the path goes into the input bean, and the service
        // gets only the poll id as a separate argument.
        var cib = new CommentInputsBean(commentId, commentDto.getText(), commentDto.getAuthorName());
        try {
            PollenEntityRef<Comment> result = commentService.updatePollComment(pollId, cib);
            return mapper.convertCommentRef(result);
        } catch (InvalidFormException ife) {
            throw new InvalidFormV2Exception(ife);
        }
    }

    @Override
    public void deletePollComment(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId) {
        // Nothing is returned; any outcome other than success comes only from what the service
        // throws.
        commentService.deletePollComment(pollId, commentId);
    }
}
