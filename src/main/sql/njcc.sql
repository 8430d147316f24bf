-- Schema of the news site. Written for the SQL Server stand-in (MariaDB, see stubs/sqlserver):
-- a real SQL Server takes the same tables with identity in place of auto_increment.

create table Section (
	sectionCode varchar(20) primary key,
	sectionName varchar(50),
	pym varchar(50)
);

create table [Topic] (
	topicCode varchar(20) primary key,
	topicName varchar(50)
);

create table Role (
	roleCode varchar(20) primary key,
	roleName varchar(50)
);

create table [User] (
	username varchar(50) primary key,
	roleCode varchar(20),
	password varchar(50),
	petName varchar(50),
	name varchar(50),
	qq varchar(20),
	email varchar(100),
	mobile varchar(20)
);

create table News (
	newsId int auto_increment primary key,
	username varchar(50),
	sectionCode varchar(20),
	topicCode varchar(20),
	title varchar(200),
	author varchar(50),
	pdate datetime,
	content text,
	isRed int,
	isTop int,
	readers int,
	writers int
);

create table Bbs (
	bbsId int auto_increment primary key,
	newsId int,
	username varchar(50),
	bbsPid int null,
	content text,
	pdate datetime
);

create view View_News as select * from News;

create view View_User as select * from [User];

delimiter //

-- Outputs: total rows, pages, first page, next page, previous page, last page.
create procedure usp_pager_News(in pageSize int, in pageNo int, out total int, out pages int,
		out firstPage int, out nextPage int, out prePage int, out endPage int)
begin
	declare skipped int default (pageNo - 1) * pageSize;
	select count(*) into total from View_News;
	set pages = ceil(total / pageSize);
	set firstPage = 1;
	set nextPage = least(pageNo + 1, pages);
	set prePage = greatest(pageNo - 1, 1);
	set endPage = pages;
	select * from View_News order by newsId limit pageSize offset skipped;
end //

-- Outputs: total rows, pages, previous page, next page, first page, last page.
create procedure page_user(in pageSize int, in pageNo int, out total int, out pages int,
		out prePage int, out nextPage int, out firstPage int, out endPage int)
begin
	declare skipped int default (pageNo - 1) * pageSize;
	select count(*) into total from View_User;
	set pages = ceil(total / pageSize);
	set prePage = greatest(pageNo - 1, 1);
	set nextPage = least(pageNo + 1, pages);
	set firstPage = 1;
	set endPage = pages;
	select * from View_User order by username limit pageSize offset skipped;
end //

delimiter ;
