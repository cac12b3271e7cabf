// Stand-in for the SurfingTV app's back end: a small in-memory server on this machine.
//   node stubs/server/server.js [port]        (default 8090, listens on 127.0.0.1)
// Node.js only, no npm packages. Every answer is {"code","msg","data"} with HTTP 200; an unknown
// path gets HTTP 404. Codes: "200" ok, "4000" wrong phone or password, "1200" wrong SMS code,
// "1100" phone already registered, "4001" not signed in, "400" bad input, "404" no such item.
// The programs, contents, products and activities come from catalogue.json beside this file; their
// image paths ("/image/...") are served here as plain placeholder PNGs. Users, SMS codes (printed
// on this console, standing in for the SMS gateway), sessions (cookie SID), favourites, comments,
// feedback and uploaded images live in memory until the server stops.
'use strict';
const http = require('http'), fs = require('fs'), path = require('path');
const zlib = require('zlib'), crypto = require('crypto');

const port = parseInt(process.argv[2], 10) || 8090;
const base = `http://127.0.0.1:${port}`;
const cat = JSON.parse(fs.readFileSync(path.join(__dirname, 'catalogue.json'), 'utf8'),
  (k, v) => (typeof v === 'string' && v.startsWith('/image/') ? base + v : v));

const users = {};     // login key (phone, or "wx:<openId>") -> user; a bound phone maps to the same user,
                      // whose favorites ([{type, id}]) stay with it
const codes = {};     // phone -> SMS code
const sessions = {};  // SID cookie -> login key
const comments = [];  // {id, programId, nickname, content}
const feedback = [];  // {id, title, content, user}
const uploads = {};   // image name -> {type, data}

// ---- PNG placeholder: one solid colour per image name ----
const crcTable = Array.from({ length: 256 }, (_, n) => {
  for (let k = 0; k < 8; k++) n = n & 1 ? 0xedb88320 ^ (n >>> 1) : n >>> 1;
  return n >>> 0;
});
const crc32 = (buf) => {
  let c = 0xffffffff;
  for (const b of buf) c = crcTable[(c ^ b) & 255] ^ (c >>> 8);
  return (c ^ 0xffffffff) >>> 0;
};
const pngChunk = (type, data) => {
  const body = Buffer.concat([Buffer.from(type), data]), len = Buffer.alloc(4), crc = Buffer.alloc(4);
  len.writeUInt32BE(data.length);
  crc.writeUInt32BE(crc32(body));
  return Buffer.concat([len, body, crc]);
};
function placeholderPng(name, w = 160, h = 100) {
  const rgb = crypto.createHash('md5').update(name).digest();
  const row = Buffer.alloc(1 + w * 3); // filter byte 0, then RGB pixels
  for (let x = 0; x < w; x++) rgb.copy(row, 1 + x * 3, 0, 3);
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(w, 0);
  ihdr.writeUInt32BE(h, 4);
  ihdr[8] = 8; // bit depth
  ihdr[9] = 2; // colour type RGB
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), pngChunk('IHDR', ihdr),
    pngChunk('IDAT', zlib.deflateSync(Buffer.concat(Array(h).fill(row)))), pngChunk('IEND', Buffer.alloc(0))]);
}

// ---- request bodies ----
function parseMultipart(buf, contentType) {
  const m = /boundary=(?:"([^"]+)"|([^;\s]+))/i.exec(contentType);
  const parts = {};
  if (!m) return parts;
  const boundary = Buffer.from('--' + (m[1] || m[2]));
  let i = buf.indexOf(boundary);
  while (i >= 0) {
    const start = i + boundary.length;
    if (buf.slice(start, start + 2).toString() === '--') break; // closing boundary
    const next = buf.indexOf(boundary, start);
    if (next < 0) break;
    const part = buf.slice(start + 2, next - 2); // after the CRLF that ends the boundary line, before the CRLF ahead of the next one
    const split = part.indexOf('\r\n\r\n');
    const head = part.slice(0, split).toString();
    const name = /[; ]name="([^"]*)"/i.exec(head);
    if (name && split >= 0) {
      parts[name[1]] = {
        filename: (/filename="([^"]*)"/i.exec(head) || [])[1],
        type: (/content-type:\s*([^\s;]+)/i.exec(head) || [])[1],
        data: part.slice(split + 4),
      };
    }
    i = next;
  }
  return parts;
}
function parseBody(req, buf) {
  const type = req.headers['content-type'] || '';
  if (type.startsWith('multipart/')) return parseMultipart(buf, type);
  if (type.includes('json')) return JSON.parse(buf.toString('utf8') || '{}');
  return Object.fromEntries(new URLSearchParams(buf.toString('utf8')));
}

// ---- helpers ----
const page = (list, q) => {
  const offset = Math.max(0, parseInt(q.offset, 10) || 0);
  const limit = q.limit === undefined ? list.length : Math.max(0, parseInt(q.limit, 10) || 0);
  return { total: list.length, items: list.slice(offset, offset + limit) };
};
const publicUser = (u) => ({ nickname: u.nickname, cellphone: u.cellphone, photo: u.photo, gender: u.gender, age: u.age });
const newUser = (nickname, cellphone, password) => ({ nickname, cellphone, password, photo: '', gender: 0, age: 0, favorites: [] });
const program = (id) => cat.programs.find((p) => p.programId === Number(id));
const product = (id) => cat.products.find((p) => p.id === Number(id));
const sidOf = (req) => (/(?:^|;\s*)SID=([^;]+)/.exec(req.headers.cookie || '') || [])[1];
function signIn(key) {
  const sid = crypto.randomBytes(16).toString('hex');
  sessions[sid] = key;
  return { 'Set-Cookie': `SID=${sid}; Path=/; HttpOnly` };
}
const codeOk = (phone, code) => !!code && codes[phone] === String(code);

// Each route answers [code, msg, data, extraHeaders]; ctx = {q, body, key, me, id, req}.
const NEED_LOGIN = ['4001', '请先登录'];
const routes = {
  'GET /app/program': ({ q }) => ['200', 'ok', page(cat.programs, q)],
  'GET /app/program/:id': ({ id }) => (program(id) ? ['200', 'ok', program(id)] : ['404', '节目不存在']),
  'GET /app/programContent': ({ q }) => ['200', 'ok', page(cat.contents
    .filter((c) => c.programId === Number(q.programId) && (!q.type || c.type === q.type)), q)],
  'GET /app/programContent/:id': ({ id }) => {
    const c = cat.contents.find((x) => x.id === Number(id));
    return c ? ['200', 'ok', c] : ['404', '内容不存在'];
  },
  'GET /app/product': ({ q }) => ['200', 'ok', page(cat.products.filter((p) => p.programId === Number(q.programId)), q)],
  'GET /app/product/:id': ({ id }) => (product(id) ? ['200', 'ok', product(id)] : ['404', '商品不存在']),
  'GET /app/activity': ({ q }) => ['200', 'ok', page(cat.activities, q)],
  'GET /app/favorite': ({ q, me }) => {
    if (!me) return NEED_LOGIN;
    const type = Number(q.type) || 1;
    const items = me.favorites.filter((f) => f.type === type)
      .map((f) => (type === 1 ? { program: program(f.id) } : { product: product(f.id) }));
    return ['200', 'ok', page(items, q)];
  },
  'POST /app/favorite': ({ body, me }) => {
    if (!me) return NEED_LOGIN;
    const type = Number(body.type), id = Number(body.id);
    if (!(type === 1 ? program(id) : type === 2 && product(id))) return ['404', '收藏的内容不存在'];
    const list = me.favorites;
    const at = list.findIndex((f) => f.type === type && f.id === id);
    if (at >= 0) list.splice(at, 1);
    else list.push({ type, id });
    return ['200', at >= 0 ? '已取消收藏' : '收藏成功', at < 0];
  },
  'POST /app/feedback': ({ body, me }) => {
    if (!body.content) return ['400', '请输入内容'];
    const item = { id: feedback.length + 1, title: body.title || '', content: body.content, user: me ? me.cellphone || me.nickname : '' };
    feedback.push(item);
    console.log(`[feedback] #${item.id} ${item.title}: ${item.content}`);
    return ['200', '感谢您的反馈', item.id];
  },
  'GET /app/comment': ({ q }) => {
    if (!program(q.programId)) return ['404', '节目不存在'];
    const lastId = parseInt(q.lastId, 10) || 0;
    const items = comments.filter((c) => c.programId === Number(q.programId) && c.id > lastId);
    return ['200', 'ok', { total: items.length, items }];
  },
  'POST /app/comment': ({ body, me }) => {
    if (!program(body.programId)) return ['404', '节目不存在'];
    if (!String(body.content || '').trim()) return ['400', '评论不能为空'];
    const c = { id: comments.length + 1, programId: Number(body.programId), nickname: me ? me.nickname : '游客', content: String(body.content) };
    comments.push(c);
    return ['200', '评论成功', c];
  },
  'POST /app/guessSound': ({ body }) => {
    const clip = body.filename;
    if (!clip || !clip.data || !clip.data.length) return ['400', '没有收到声音'];
    // The recommendation depends on the clip: its digest picks where the program list starts.
    const n = cat.programs.length, start = crypto.createHash('md5').update(clip.data).digest()[0] % n;
    const items = cat.programs.map((_, i) => cat.programs[(start + i) % n]);
    return ['200', 'ok', { type: 11, payload: { total: n, items } }];
  },
  // ---- accounts ----
  'GET /app/phoneCode': ({ q }) => {
    if (!/^1\d{10}$/.test(q.phone || '')) return ['400', '请输入有效的手机号码'];
    codes[q.phone] = String(crypto.randomInt(100000, 1000000));
    console.log(`[SMS] code for ${q.phone}: ${codes[q.phone]}`);
    return ['200', '验证码已发送'];
  },
  'POST /app/register': ({ body }) => {
    const { phone, password, code } = body;
    if (!phone || !password) return ['400', '手机号码和密码不能为空'];
    if (!codeOk(phone, code)) return ['1200', '手机验证码错误'];
    if (users[phone]) return ['1100', '手机号已注册'];
    delete codes[phone];
    users[phone] = newUser('用户' + phone.slice(-4), phone, password);
    return ['200', '注册成功', publicUser(users[phone]), signIn(phone)];
  },
  'POST /app/login': ({ body }) => {
    const u = users[body.phone];
    if (!u || !body.password || u.password !== body.password) return ['4000', '手机号或者密码错误'];
    return ['200', '登录成功', null, signIn(body.phone)];
  },
  'POST /app/forgetPassword': ({ body, key }) => {
    const { phone, password, code } = body;
    if (!phone || !password) return ['400', '手机号码和密码不能为空'];
    if (!codeOk(phone, code)) return ['1200', '手机验证码错误'];
    const u = users[phone] || users[key]; // an unknown phone is bound to the signed-in user
    if (!u) return ['4000', '手机号未注册'];
    delete codes[phone];
    Object.assign(u, { cellphone: phone, password });
    users[phone] = u;
    return ['200', '密码已重置'];
  },
  'POST /app/thirdLogin/:id': ({ body, id }) => {
    const names = { wx: '微信', wb: '微博', qq: 'QQ' };
    if (!names[id]) return ['400', '不支持的登录方式'];
    if (!body.openId || !body.accessToken) return ['4000', '授权信息无效'];
    const key = `${id}:${body.openId}`;
    users[key] = users[key] || newUser(names[id] + '用户' + String(body.openId).slice(-4), '', null);
    return ['200', '登录成功', publicUser(users[key]), signIn(key)];
  },
  'GET /app/profile': ({ me }) => (me ? ['200', 'ok', publicUser(me)] : NEED_LOGIN),
  'POST /app/profile': ({ body, me }) => {
    if (!me) return NEED_LOGIN;
    if (typeof body.nickname === 'string' && body.nickname) me.nickname = body.nickname;
    if (body.gender === 1 || body.gender === 2) me.gender = body.gender;
    if (Number.isInteger(body.age) && body.age >= 0) me.age = body.age;
    if (typeof body.photo === 'string') me.photo = body.photo;
    return ['200', '修改资料成功', publicUser(me)];
  },
  'POST /app/password': ({ body, me }) => {
    if (!me) return NEED_LOGIN;
    if (!body.oldPassword || me.password !== body.oldPassword) return ['4000', '原密码错误'];
    if (!body.newPassword) return ['400', '新密码不能为空'];
    me.password = body.newPassword;
    return ['200', '修改成功'];
  },
  'POST /app/image': ({ body }) => {
    const f = body.filename;
    if (!f || !f.data || !f.data.length) return ['400', '没有收到图片'];
    const ext = (/\.(png|jpe?g|gif|webp)$/i.exec(f.filename || '') || ['.jpg'])[0].toLowerCase();
    const name = crypto.randomBytes(8).toString('hex') + ext;
    uploads[name] = { type: f.type && f.type.startsWith('image/') ? f.type : (ext === '.png' ? 'image/png' : 'image/jpeg'), data: f.data };
    return ['200', '上传成功', ['/' + name]]; // served at /image/<name>
  },
  'POST /app/logout': ({ req }) => {
    delete sessions[sidOf(req)];
    return ['200', '退出成功', null, { 'Set-Cookie': 'SID=; Path=/; Max-Age=0' }];
  },
};

function route(method, pathname) {
  const segs = pathname.split('/');
  if (routes[`${method} ${pathname}`]) return { fn: routes[`${method} ${pathname}`] };
  const id = segs.pop();
  const fn = routes[`${method} ${segs.join('/')}/:id`];
  return fn && id ? { fn, id } : null;
}

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    const url = new URL(req.url, base);
    if (req.method === 'GET' && url.pathname.startsWith('/image/')) {
      const name = decodeURIComponent(url.pathname.slice('/image/'.length));
      const up = uploads[name];
      res.writeHead(200, { 'Content-Type': up ? up.type : 'image/png' });
      return res.end(up ? up.data : placeholderPng(name));
    }
    const r = route(req.method, url.pathname);
    if (!r) {
      res.writeHead(404, { 'Content-Type': 'application/json; charset=utf-8' });
      return res.end(JSON.stringify({ code: '404', msg: 'no such path', data: null }));
    }
    let answer;
    try {
      const key = sessions[sidOf(req)];
      const body = req.method === 'POST' ? parseBody(req, Buffer.concat(chunks)) : {};
      answer = r.fn({ q: Object.fromEntries(url.searchParams), body, key, me: key && users[key], id: r.id, req });
    } catch (e) {
      answer = ['400', 'bad request: ' + e.message];
    }
    const [code, msg, data = null, headers = {}] = answer;
    console.log(`${req.method} ${req.url} -> ${code}`);
    res.writeHead(200, { 'Content-Type': 'application/json; charset=utf-8', ...headers });
    res.end(JSON.stringify({ code, msg, data }));
  });
});
server.listen(port, '127.0.0.1', () => console.log(`SurfingTV stub server on ${base}`));
