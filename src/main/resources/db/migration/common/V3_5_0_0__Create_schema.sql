create table pollen_resource (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    name varchar not null,
    content_type varchar,
    size bigint not null,
    resource_type varchar
);

create table pollen_user (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    name varchar not null,
    password varchar,
    salt varchar,
    administrator boolean not null,
    banned boolean not null,
    premium_to timestamp,
    gtu_validation_date timestamp,
    avatar varchar references pollen_resource (topia_id) on delete set null,
    default_email_address varchar
);

create table pollen_user_email_address (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    email_address varchar not null unique,
    validated boolean not null,
    pollen_user varchar not null references pollen_user (topia_id) on delete cascade
);

alter table pollen_user add constraint fk_pollen_user_default_email_address
    foreign key (default_email_address) references pollen_user_email_address (topia_id) on delete set null;

create table login_provider (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    provider varchar not null,
    client_id varchar,
    client_secret varchar,
    active boolean not null
);

create table user_credential (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    provider_user_id varchar not null,
    pollen_user varchar not null references pollen_user (topia_id) on delete cascade,
    login_provider varchar not null references login_provider (topia_id) on delete cascade,
    unique (login_provider, provider_user_id)
);

create table session_token (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    token varchar not null unique,
    end_date timestamp not null,
    pollen_user varchar not null references pollen_user (topia_id) on delete cascade
);

create table pollen_principal (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    permission varchar not null unique,
    name varchar,
    email varchar,
    pollen_user varchar references pollen_user (topia_id) on delete set null
);

create table poll (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    title varchar not null,
    description varchar,
    begin_date timestamp,
    end_date timestamp,
    begin_choice_date timestamp,
    end_choice_date timestamp,
    poll_type varchar not null,
    vote_visibility varchar not null,
    comment_visibility varchar not null,
    result_visibility varchar not null,
    continuous_results boolean not null,
    vote_notification boolean not null,
    comment_notification boolean not null,
    new_choice_notification boolean not null,
    notify_me_hours_before_poll_ends integer,
    end_reminder_sent boolean not null,
    builtin_picture varchar,
    feed_content varchar,
    creator varchar not null references pollen_principal (topia_id),
    picture varchar references pollen_resource (topia_id) on delete set null
);

create table question (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    question_order integer not null,
    title varchar not null,
    vote_counting_type integer not null,
    vote_counting_config varchar,
    poll varchar not null references poll (topia_id) on delete cascade
);

create table choice (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    choice_order integer not null,
    choice_value varchar not null,
    question varchar not null references question (topia_id) on delete cascade
);

create table voter_list (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    name varchar not null,
    weight double precision not null,
    poll varchar not null references poll (topia_id) on delete cascade,
    parent varchar references voter_list (topia_id) on delete cascade
);

create table voter_list_member (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    name varchar,
    email varchar not null,
    weight double precision not null,
    invitation_sent boolean not null,
    invalid_email boolean not null,
    voter_list varchar not null references voter_list (topia_id) on delete cascade,
    principal varchar not null references pollen_principal (topia_id)
);

create table vote (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    weight double precision not null,
    question varchar not null references question (topia_id) on delete cascade,
    voter varchar references pollen_principal (topia_id) on delete set null,
    voter_list varchar references voter_list (topia_id) on delete set null
);

create table vote_to_choice (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    vote_value integer not null,
    vote varchar not null references vote (topia_id) on delete cascade,
    choice varchar not null references choice (topia_id) on delete cascade
);

create table comment (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    author_name varchar,
    text varchar not null,
    poll varchar not null references poll (topia_id) on delete cascade,
    question varchar references question (topia_id) on delete cascade,
    author varchar not null references pollen_principal (topia_id)
);

create table report (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    parent_id varchar not null,
    reason varchar
);

create table poll_event (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    title varchar,
    poll varchar not null references poll (topia_id) on delete cascade
);

create table favorite_list (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    name varchar not null,
    pollen_user varchar not null references pollen_user (topia_id) on delete cascade
);

create table favorite_list_member (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    name varchar,
    email varchar not null,
    weight double precision not null,
    favorite_list varchar not null references favorite_list (topia_id) on delete cascade
);

create table child_favorite_list (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    weight double precision not null,
    favorite_list varchar not null references favorite_list (topia_id) on delete cascade,
    child varchar not null references favorite_list (topia_id) on delete cascade
);

create table email_to_resend (
    topia_id varchar not null primary key,
    topia_version bigint not null,
    topia_create_date timestamp not null,
    recipient varchar not null,
    subject varchar,
    body varchar
);
