/*
 * Proxy subclass of RestMapperImpl that stands in for the application-scoped mapper: each mapping
 * method and toString look up the current contextual instance and call the same method on it. The
 * constructor resolves the bean by its id from the Arc container and keeps the first context
 * registered for that bean's scope. Both fields are then shared by every call, and arc$delegate
 * asks that context for the instance on each call instead of caching it. The only state is these
 * two final fields. When they are still unset, each method falls back to the inherited
 * RestMapperImpl code instead.
 */
package org.lorrerel.pollen.rest.api.v2;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.charset.Charset;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.PollenUser;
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
import org.lorrerel.pollen.rest.api.v2.model.PollenUserIdDto;
import org.lorrerel.pollen.rest.api.v2.model.RuntimeStatusDto;
import org.lorrerel.pollen.services.bean.CommentBean;
import org.lorrerel.pollen.services.bean.PollBean;
import org.lorrerel.pollen.services.bean.PollStatus;
import org.lorrerel.pollen.services.bean.PollSummaryBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.PollenUserBean;
import org.lorrerel.pollen.services.bean.health.AppStatus;
import org.lorrerel.pollen.services.bean.health.PersistenceStatus;
import org.lorrerel.pollen.services.bean.health.PollenStatus;
import org.lorrerel.pollen.services.bean.health.RuntimeStatus;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RestMapperImpl_ClientProxy extends RestMapperImpl implements ClientProxy {

    // Bean metadata for the mapper, looked up once by id; it is null only until the constructor
    // body has assigned it.
    private final InjectableBean bean;
    // Context of the bean's scope, used on every call to reach the instance that context holds.
    private final InjectableContext context;

    public RestMapperImpl_ClientProxy(String beanId) {
        // The container must already exist when the proxy is built, because both fields are read
        // from it here.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Only the first context of the scope is kept; if the returned list were empty, get(0)
        // would throw and the proxy could not be built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private RestMapperImpl arc$delegate() {
        // Resolved on each call rather than stored, so every forwarded method reaches whatever
        // instance the context currently holds for this bean.
        return (RestMapperImpl)ClientProxies.getApplicationScopedDelegate(context, bean);
    }
    

    @Override
    public Object arc_contextualInstance() {
        // Returns the real contextual instance behind the proxy, not the proxy itself.
        return arc$delegate();
    }

    
    @Override
    public InjectableBean arc_bean() {
        // Exposes the metadata captured in the constructor; it is null if called while the
        // superclass constructor is still running.
        return bean;
    }

    
    @Override
    public PollenUserIdDto convertPollenUserId(PollenEntityRef<PollenUser> ref) {
        // Final fields are only assigned after the superclass constructor returns, so bean is null
        // if RestMapperImpl's constructor calls an overridden method. In that case the proxy's own
        // inherited code runs, because no instance can be resolved yet. After construction bean is
        // never null, since a null lookup result would already have failed at bean.getScope().
        if(bean == null) {
            return super.convertPollenUserId(ref);
        }
        return arc$delegate().convertPollenUserId(ref);
    }
    

    
    @Override
    public String getFirstNonNullEmailAddress(PollenUserBean userBean) {
        if(bean == null) {
            return super.getFirstNonNullEmailAddress(userBean);
        }
        return arc$delegate().getFirstNonNullEmailAddress(userBean);
    }
    

    
    @Override
    public CommentRefDto convertCommentRef(PollenEntityRef<Comment> ref) {
        if(bean == null) {
            return super.convertCommentRef(ref);
        }
        return arc$delegate().convertCommentRef(ref);
    }
    

    
    @Override
    public List<PollSummaryDto> pollSummaryBeanListToPollSummaryDtoList(List<PollSummaryBean> list) {
        if(bean == null) {
            return super.pollSummaryBeanListToPollSummaryDtoList(list);
        }
        return arc$delegate().pollSummaryBeanListToPollSummaryDtoList(list);
    }
    

    
    @Override
    public OffsetDateTime convertDate(Date date) {
        if(bean == null) {
            return super.convertDate(date);
        }
        return arc$delegate().convertDate(date);
    }
    

    
    @Override
    public PollSummaryDto pollSummaryBeanToPollSummaryDto(PollSummaryBean summaryBean) {
        if(bean == null) {
            return super.pollSummaryBeanToPollSummaryDto(summaryBean);
        }
        return arc$delegate().pollSummaryBeanToPollSummaryDto(summaryBean);
    }
    

    
    @Override
    public CommentDto commentBeanToCommentDto(CommentBean commentBean) {
        if(bean == null) {
            return super.commentBeanToCommentDto(commentBean);
        }
        return arc$delegate().commentBeanToCommentDto(commentBean);
    }
    

    
    @Override
    public RuntimeStatusDto runtimeStatusToRuntimeStatusDto(RuntimeStatus status) {
        if(bean == null) {
            return super.runtimeStatusToRuntimeStatusDto(status);
        }
        return arc$delegate().runtimeStatusToRuntimeStatusDto(status);
    }
    

    
    @Override
    public PollenUserDto convertPollenUser(PollenUserBean userBean) {
        if(bean == null) {
            return super.convertPollenUser(userBean);
        }
        return arc$delegate().convertPollenUser(userBean);
    }
    

    
    @Override
    public AppStatusDto appStatusToAppStatusDto(AppStatus status) {
        if(bean == null) {
            return super.appStatusToAppStatusDto(status);
        }
        return arc$delegate().appStatusToAppStatusDto(status);
    }
    

    
    @Override
    public List<CommentDto> commentBeanListToCommentDtoList(List<CommentBean> list) {
        if(bean == null) {
            return super.commentBeanListToCommentDtoList(list);
        }
        return arc$delegate().commentBeanListToCommentDtoList(list);
    }
    

    
    @Override
    public PaginatedCommentsDto convertComments(PaginationResultBean<CommentBean> resultBean) {
        if(bean == null) {
            return super.convertComments(resultBean);
        }
        return arc$delegate().convertComments(resultBean);
    }
    

    
    // The type parameter T is carried through as is: the delegate's result is returned with the
    // same generic type the caller asked for.
    @Override
    public <T> T optionalOrNull(Optional<T> optional) {
        if(bean == null) {
            return super.optionalOrNull(optional);
        }
        return arc$delegate().optionalOrNull(optional);
    }
    

    
    @Override
    public PollenStatusDto convertPollenStatus(PollenStatus status) {
        if(bean == null) {
            return super.convertPollenStatus(status);
        }
        return arc$delegate().convertPollenStatus(status);
    }
    

    
    @Override
    public String convertCharset(Charset charset) {
        if(bean == null) {
            return super.convertCharset(charset);
        }
        return arc$delegate().convertCharset(charset);
    }
    

    
    @Override
    public PaginationDto paginationResultContextBeanToPaginationDto(PaginationResultBean.PaginationResultContextBean contextBean) {
        if(bean == null) {
            return super.paginationResultContextBeanToPaginationDto(contextBean);
        }
        return arc$delegate().paginationResultContextBeanToPaginationDto(contextBean);
    }
    

    
    @Override
    public PollStatusDto pollStatusToPollStatusDto(PollStatus status) {
        if(bean == null) {
            return super.pollStatusToPollStatusDto(status);
        }
        return arc$delegate().pollStatusToPollStatusDto(status);
    }
    

    
    // Forwarding toString makes the proxy print as the underlying mapper instance; only during
    // superclass construction does it print as itself.
    @Override
    public String toString() {
        if(bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }
    

    
    // Same pattern as every other mapping method: fall back to the inherited implementation while
    // bean is unset, otherwise call the resolved instance.
    @Override
    public PaginatedPollsDto convertPolls(PaginationResultBean<PollSummaryBean> resultBean) {
        if(bean == null) {
            return super.convertPolls(resultBean);
        }
        return arc$delegate().convertPolls(resultBean);
    }
    

    
    @Override
    public String computeDefaultEmailAddress(PollenUserBean userBean) {
        if(bean == null) {
            return super.computeDefaultEmailAddress(userBean);
        }
        return arc$delegate().computeDefaultEmailAddress(userBean);
    }
    

    
    @Override
    public String convertZoneId(ZoneId id) {
        if(bean == null) {
            return super.convertZoneId(id);
        }
        return arc$delegate().convertZoneId(id);
    }
    

    
    @Override
    public PersistenceStatusDto persistenceStatusToPersistenceStatusDto(PersistenceStatus status) {
        if(bean == null) {
            return super.persistenceStatusToPersistenceStatusDto(status);
        }
        return arc$delegate().persistenceStatusToPersistenceStatusDto(status);
    }
    

    
    @Override
    public PollSummaryDto convertPoll(PollBean pollBean) {
        if(bean == null) {
            return super.convertPoll(pollBean);
        }
        return arc$delegate().convertPoll(pollBean);
    }
    

    
    @Override
    public String convertEntityId(PollenEntityId<?> id) {
        if(bean == null) {
            return super.convertEntityId(id);
        }
        return arc$delegate().convertEntityId(id);
    }
    

}
